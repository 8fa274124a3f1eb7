/*
 * Turns a no-argument click into a Share event sent to onEvent.
 */
package com.elnotor.ui.workout.complete.v2

internal class ToolBarContentShareLambda(
    private val onEvent: Function1<SummaryEvent, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(SummaryEvent.Share)
    }
}
