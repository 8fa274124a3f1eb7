/*
 * User actions this package's screen reports: the edit-goal tap and the back tap.
 */
package com.elnotor.ui.streaks.about

sealed interface UiEvent {
    data object OnEditGoalClicked : UiEvent
    data object OnBackClicked : UiEvent
}
