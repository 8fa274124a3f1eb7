/*
 * Declares the closed set of user and data events for the progress section screen as a sealed
 * class implementing MviEvent. Most events are data objects with no payload, while a few data
 * classes carry a value such as a throwable, streak info, calendar day, page index or workout
 * history.
 */
package com.elnotor.ui.progress_section

import com.elnotor.domain.model.workout.StreakInfo
import com.elnotor.domain.progress_section.models.WorkoutHistory
import com.elnotor.ui.base.compose.calendar.CalendarDay
import java.time.LocalDate
import tech.torravel.fitapps_arch.mvi.MviEvent

/**
 * Because the class is sealed, a when expression over it must handle each subclass or have an else
 * branch.
 */
sealed class ProgressSectionEvent : MviEvent {

    data object OnInit : ProgressSectionEvent()
    data object OnBackClicked : ProgressSectionEvent()
    data object OnScreenLoad : ProgressSectionEvent()
    data object OnGoToWorkoutClicked : ProgressSectionEvent()
    data object OnPreviousMonthProgressPageOpened : ProgressSectionEvent()
    data object OnNextMonthProgressPageOpened : ProgressSectionEvent()
    data class OnErrorShowed(val throwable: Throwable) : ProgressSectionEvent()
    data object OnErrorDialogCanceled : ProgressSectionEvent()
    data object OnRetryClicked : ProgressSectionEvent()
    data object OnSettingsClicked : ProgressSectionEvent()
    data object OnStatisticDataUpdated : ProgressSectionEvent()
    data class OnStreakInfoUpdated(val streakInfo: StreakInfo) : ProgressSectionEvent()
    data class OnCalendarDayClicked(val date: CalendarDay) : ProgressSectionEvent()

    data object OnNextMonthClicked: ProgressSectionEvent()
    data object OnPreviousMonthClicked: ProgressSectionEvent()
    data object OnTotalDurationClicked: ProgressSectionEvent()
    data object OnWorkoutsCountsClicked: ProgressSectionEvent()
    /**
     * The index is a plain Int with no range check here.
     */
    data class OnPageChanged(val pageIndex: Int) : ProgressSectionEvent()
    data object OnStreakBannerClicked: ProgressSectionEvent()
    /**
     * Carries both the history entry and its date.
     */
    data class OnCompletedTrainingClicked(val workoutHistory: WorkoutHistory, val date: LocalDate) : ProgressSectionEvent()
    data object OnWeeklyRecapBannerClick : ProgressSectionEvent()

    // GymUsers
    data object OnCloseGymUsersBannerClick : ProgressSectionEvent()
    data object OnLeaveMessageGymUsersBannerClick : ProgressSectionEvent()
}
