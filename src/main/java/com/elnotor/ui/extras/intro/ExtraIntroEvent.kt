/*
 * Events for the extra intro screen, grouped under two nested holders: ViewModel holds the
 * start-up event, and Ui holds button clicks and popup notifications.
 */
package com.elnotor.ui.extras.intro

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed interface ExtraIntroEvent : MviEvent {
    class ViewModel {
        data object OnInit : ExtraIntroEvent
    }

    class Ui {
        data object SelectButtonClicked : ExtraIntroEvent
        data object GotItClicked : ExtraIntroEvent
        data object SelectWorkoutPopupClicked : ExtraIntroEvent
        data object CloseScreenClicked : ExtraIntroEvent
        data object OnSelectPopupShowed : ExtraIntroEvent
        data object CancelPopupClicked : ExtraIntroEvent
    }
}
