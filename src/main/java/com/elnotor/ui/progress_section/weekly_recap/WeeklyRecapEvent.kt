/*
 * Defines every event the weekly recap screen sends through the MVI framework: one load event per
 * page, some carrying the figure that page shows, plus tutorial, navigation-click and error
 * events.
 */
package com.elnotor.ui.progress_section.weekly_recap

import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class WeeklyRecapEvent : MviEvent {
    data object OnInit : WeeklyRecapEvent()
    data object OnIntroScreenLoaded : WeeklyRecapEvent()
    /**
     * The streak is handed over by the calendar page once it has loaded.
     */
    data class OnCalendarScreenLoaded(val streak: Int) : WeeklyRecapEvent()
    data class OnMinutesScreenLoaded(val minutes: Int) : WeeklyRecapEvent()
    data object OnTargetAreasScreenLoaded : WeeklyRecapEvent()
    data class OnExercisesScreenLoaded(val exercisesCount: Int) : WeeklyRecapEvent()
    data object OnFinalScreenLoaded : WeeklyRecapEvent()
    data object OnTutorialShown : WeeklyRecapEvent()
    data object OnBackButtonClicked : WeeklyRecapEvent()
    data object OnCloseButtonClicked : WeeklyRecapEvent()
    data object OnTutorialScreenLoaded : WeeklyRecapEvent()
    data object OnIntroContinueClicked : WeeklyRecapEvent()
    data object OnDoneClicked : WeeklyRecapEvent()
    /**
     * Carries the throwable that was shown, so that exact error reaches whoever handles the event.
     */
    data class OnErrorShowed(val throwable: Throwable) : WeeklyRecapEvent()
}
