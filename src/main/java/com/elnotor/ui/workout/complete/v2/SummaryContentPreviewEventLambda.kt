/*
 * Accepts any SummaryEvent, ignores it and returns without side effects.
 */
package com.elnotor.ui.workout.complete.v2

private class SummaryContentPreviewEventLambda : Function1<SummaryEvent, Unit> {
    override fun invoke(event: SummaryEvent) {
    }
}
