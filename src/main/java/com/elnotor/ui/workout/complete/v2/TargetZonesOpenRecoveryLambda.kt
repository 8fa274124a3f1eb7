/*
 * Turns a no-argument click into an OpenRecovery event sent to onEvent.
 */
package com.elnotor.ui.workout.complete.v2

internal class TargetZonesOpenRecoveryLambda(
    private val onEvent: Function1<SummaryEvent, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(SummaryEvent.OpenRecovery)
    }
}
