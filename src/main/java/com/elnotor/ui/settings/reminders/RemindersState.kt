/*
 * Holds the reminders screen state for the MVI view model. Every derived value depends on
 * permissionAllowed, so without permission the screen shows no time, no training days and all
 * toggles off, even after the settings have loaded.
 */
package com.elnotor.ui.settings.reminders

import androidx.compose.runtime.Immutable
import com.elnotor.domain.reminders.models.RemindersSettings
import java.time.LocalTime
import tech.torravel.fitapps_arch.mvi.MviState

@Immutable
data class RemindersState(
    val remindersSettings: RemindersSettings? = null,
    val permissionAllowed: Boolean = false,
) : MviState {
    val mainWorkoutNotificationTime: LocalTime? = if (permissionAllowed) {
        remindersSettings?.mainWorkoutNotificationTime
    } else {
        null
    }

    /**
     * Without permission the if gives null and the elvis turns it into an empty list; with
     * permission, orEmpty covers missing settings. The result is never null.
     */
    val mainWorkoutNotificationTrainingDays = if (permissionAllowed) {
        remindersSettings?.mainWorkoutNotificationTrainingDays.orEmpty()
    } else {
        null
    } ?: emptyList()

    /**
     * Each toggle is false while settings are still null.
     */
    val mainWorkoutSmartScheduleEnabled = remindersSettings != null &&
            remindersSettings.mainWorkoutNotificationSmartScheduleEnable &&
            permissionAllowed

    val tipsNotificationEnabled = remindersSettings != null && remindersSettings.tipsNotificationEnable && permissionAllowed
    val progressNotificationEnabled =
        remindersSettings != null && remindersSettings.progressNotificationEnable && permissionAllowed
}
