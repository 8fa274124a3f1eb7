/*
 * Lists the MVI events for bottom navigation: init, inner navigation state changes, the weekly
 * recap dialog being shown, and three recap clicks.
 */
package com.elnotor.ui.main

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class BottomNavigationEvent : MviEvent {
    data object OnInit : BottomNavigationEvent()

    data class OnInnerNavigationStateChanged(val state: BottomNavigationState) :
        BottomNavigationEvent()

    data object OnWeeklyRecapDialogShowed : BottomNavigationEvent()

    /**
     * Marker implemented by the three recap click events, so one type check matches them all.
     */
    interface WeeklyRecapActionEvent

    data object WeeklyRecapOnDialogClicked :
        BottomNavigationEvent(),
        WeeklyRecapActionEvent

    data object WeeklyRecapOnCloseClicked :
        BottomNavigationEvent(),
        WeeklyRecapActionEvent

    data object WeeklyRecapOnProfileHighlightClicked :
        BottomNavigationEvent(),
        WeeklyRecapActionEvent
}
