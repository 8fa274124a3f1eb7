/*
 * Lists every user action and screen signal that can be sent as a UiEvent, so a handler can match
 * them all in one exhaustive when expression. Workout clicks carry an optional name and preview
 * image resource, and popup and toolbar actions are grouped under their own nested sealed
 * interfaces.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Immutable
import com.elnotor.ui.recap.WeeklyRecapArgs

@Immutable
sealed interface UiEvent {
    data object OnScreenLoad : UiEvent
    data object OnRetryClick : UiEvent
    data class OnMainWorkoutClick(
        val obeseWorkoutName: String?,
        val obesePreviewImageRes: Int?,
    ) : UiEvent
    data object OnStartNewPlanClick : UiEvent
    data class OnChangeWorkoutClick(
        val obeseWorkoutName: String?,
        val obesePreviewImageRes: Int?,
    ) : UiEvent

    data class OnErrorShown(
        val throwable: Throwable,
        val obesePreviewImageRes: Int? = null
    ) : UiEvent

    data class OnCompletedWorkoutClick(
        val workoutAnalyticsKey: String,
    ) : UiEvent

    data class OnRecapClick(val params: WeeklyRecapArgs) : UiEvent

    sealed interface NewPlanPopupEvent : UiEvent {
        /**
         * This is a different type from the top-level OnStartNewPlanClick, so a when branch for
         * one never matches the other.
         */
        data object OnStartNewPlanClick : NewPlanPopupEvent
        data object OnUpdatePlanSettingsClick : NewPlanPopupEvent
    }

    sealed interface ToolbarEvent : UiEvent {
        data object OnStreaksClick : ToolbarEvent
        data object OnRecoveryClick : ToolbarEvent
        data object OnPlanSettingsClick : ToolbarEvent
    }

    /**
     * challengeId is 0 when the event is built without one.
     */
    data class OnChallengeWorkoutClick(val challengeId: Int = 0) : UiEvent
}
