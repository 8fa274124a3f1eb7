/*
 * Navigation outcomes of the feedback flow: finish it or open either summary screen.
 */
package com.elnotor.ui.workout.complete.feedback

sealed interface UiEffect {
    object FinishFlow : UiEffect
    object OpenWorkoutSummaryV1Screen : UiEffect
    object OpenWorkoutSummaryV2Screen : UiEffect
}
