/*
 * Lists every user event the abandon-reasons screens send to the ViewModel. Only two of them carry
 * data: a clicked reason and the current feedback text.
 */
package com.elnotor.ui.workout.abandon_reasons

sealed interface Action {
    object OnReasonsScreenLoad: Action

    data class OnReasonClick(val reason: AbandonReason): Action

    object OnContinueClick: Action

    object OnCloseReasonsScreen: Action

    data class OnFeedbackInputChange(val input: String): Action

    object OnSubmitInputClick: Action

    object OnFeedbackScreenLoad: Action

    object OnCloseReasonsFeedbackScreen: Action

}
