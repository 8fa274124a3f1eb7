/*
 * Lists the streaks screen's input events as singletons, so a when over them can be exhaustive.
 */
package com.elnotor.ui.streaks

sealed interface UiEvent {
    data object OnScreenLoad : UiEvent
    data object OnCloseScreenIntent : UiEvent
    data object OnContinueClicked : UiEvent
    data object OnOpenAboutStreakClicked : UiEvent
}
