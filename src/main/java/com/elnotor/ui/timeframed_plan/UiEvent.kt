/*
 * Defines every user action the timeframed plan screen can send, as one sealed hierarchy. Nested
 * interfaces group events by area (new-plan popup, onboarding checklist, toolbar), so a handler
 * can match a whole group with one `is` branch.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Immutable

@Immutable
sealed interface UiEvent {

    data object OnScreenLoad : UiEvent

    data object OnRetryClick : UiEvent

    data object OnStartNewPlanClick : UiEvent

    interface NewPlanPopupEvent : UiEvent {

        /**
         * Distinct from the top-level OnStartNewPlanClick, so a handler can tell a popup click
         * from a screen click.
         */
        data object OnStartNewPlanClick : NewPlanPopupEvent

        data object OnUpdatePlanSettingsClick : NewPlanPopupEvent
    }

    data object OnCloseChecklistClick : UiEvent

    /**
     * Both fields are nullable, so the event may carry neither a workout name nor a preview image.
     */
    data class OnMainWorkoutClick(
        val obeseWorkoutName: String?,
        val obesePreviewImageRes: Int?,
    ) : UiEvent

    data class OnChangeWorkoutClick(
        val obeseWorkoutName: String?,
        val obesePreviewImageRes: Int?,
    ) : UiEvent

    data class OnCompletedWorkoutClick(val workoutAnalyticsKey: String) : UiEvent

    interface ObChecklistEvent : UiEvent {

        data object OnSetEquipmentClick : ObChecklistEvent

        data object OnTakeIntroExerciseClick : ObChecklistEvent

        data object OnSetWeeklyGoalClick : ObChecklistEvent

        data object OnCompleteWorkoutClick : ObChecklistEvent
    }

    data class OnChallengeWorkoutClick(val challengeId: Int) : UiEvent

    data object OnRequestStepTrackerPermissionClick : UiEvent

    interface ToolbarEvent : UiEvent {

        data object OnStreaksClick : ToolbarEvent

        data object OnRecoveryClick : ToolbarEvent

        data object OnPlanSettingsClick : ToolbarEvent
    }
}
