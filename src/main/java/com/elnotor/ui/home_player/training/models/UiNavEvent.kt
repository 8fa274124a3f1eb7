/*
 * Groups the navigation events as a sealed subtype of UiEvent, so they can be matched as one
 * branch while still passing through as UiEvents.
 */
package com.elnotor.ui.home_player.training.models

sealed interface UiNavEvent : UiEvent {

    data object OnOpenMusicAppClicked : UiNavEvent
    data object OnScreenCastClicked : UiNavEvent
    data object OnReportIssueClicked : UiNavEvent
    data object OnStopWorkoutClicked : UiNavEvent

    data class OnExerciseDetailsClicked(val exerciseIndex: Int) : UiNavEvent
    data class OnChangeExerciseClicked(val exerciseIndex: Int) : UiNavEvent

    data object OnBackPressed : UiNavEvent
}
