/*
 * One-off actions the schedule view model sends to the screen, such as going back or opening
 * notification settings.
 */
package com.elnotor.ui.workout.schedule

import tech.torravel.fitapps_arch.mvi.MviEffect

sealed class WorkoutScheduleEffect : MviEffect {
    data object MoveBack : WorkoutScheduleEffect()
    data object ShowPermissionDisabledDialog : WorkoutScheduleEffect()
    data object OpenSystemNotificationSettings : WorkoutScheduleEffect()
}
