/*
 * When invoked, sends OnOptionClick with the bound rate option and the feedback state's rateType,
 * which is read from the stored feedback at each call.
 */
package com.elnotor.ui.workout.complete.feedback

import com.elnotor.domain.model.workout.WorkoutRateScreenData

private class FeedbackSceneOptionClickLambda(
    private val onEvent: (UiEvent) -> Unit,
    private val option: WorkoutRateScreenData.RateOption,
    private val feedback: UiState.Feedback
) : () -> Unit {
    override fun invoke() {
        onEvent(UiEvent.OnOptionClick(option = option, rateType = feedback.rateType))
    }
}
