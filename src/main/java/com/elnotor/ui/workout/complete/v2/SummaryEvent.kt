/*
 * Three singleton events that the click lambdas pass to onEvent.
 */
package com.elnotor.ui.workout.complete.v2

sealed interface SummaryEvent {
    object Share : SummaryEvent
    object OpenRecovery : SummaryEvent
    object CloseScreen : SummaryEvent
}
