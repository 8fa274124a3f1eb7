/*
 * Defines each user action and result the workout schedule screen can send to its view model:
 * initial load, day and time picking, confirmation, going back, the notification permission answer
 * and opening settings.
 */
package com.elnotor.ui.workout.schedule

import com.elnotor.domain.model.enums.TrainingDay
import java.time.LocalTime
import tech.torravel.fitapps_arch.mvi.MviEvent

sealed class WorkoutScheduleEvent : MviEvent {
    data object OnInit : WorkoutScheduleEvent()
    data class OnDayClicked(val day: TrainingDay) : WorkoutScheduleEvent()
    data class OnTimeSelected(val localTime: LocalTime) : WorkoutScheduleEvent()
    data object OnConfirmClicked : WorkoutScheduleEvent()
    data object OnBackClicked : WorkoutScheduleEvent()
    data class NotificationPermissionProvided(val permissionAllowed: Boolean) : WorkoutScheduleEvent()
    data object OnGoToSettingsClicked : WorkoutScheduleEvent()
}
