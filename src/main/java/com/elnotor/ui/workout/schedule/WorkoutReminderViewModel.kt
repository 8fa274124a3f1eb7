/*
 * Loads the reminder whose type is MAIN_WORKOUT into a state flow when the view model is created,
 * and writes schedule edits back through the reducer. The init block and onSetSchedule each run in
 * a coroutine started by the base class's launch. The flow holds null until loading finishes, or
 * stays null if no reminder matches.
 */
package com.elnotor.ui.workout.schedule

import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.settings.reminders.ReminderNotificationReducer
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_analytics.AnalyticsTracker
import tech.torravel.fitapps_arch.BaseViewModel

@HiltViewModel
class WorkoutReminderViewModel @Inject constructor(
    private val reminderNotificationReducer: ReminderNotificationReducer,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    private val _reminderConfig = MutableStateFlow<ReminderConfig?>(null)
    val reminderConfig: StateFlow<ReminderConfig?> = _reminderConfig.asStateFlow()

    init {
        launch {
            val remindersConfig = reminderNotificationReducer.remindersList()
            // If several reminders share this type, firstOrNull keeps the first one.
            val workoutReminder = remindersConfig.firstOrNull { it.type == NotificationType.MAIN_WORKOUT }
            _reminderConfig.value = workoutReminder
        }
    }

    fun onSetSchedule(config: ReminderInfo) {
        launch {
            applySchedule(config)
        }
    }

    private suspend fun applySchedule(config: ReminderInfo) {
        // A missing config ends the call, so nothing is written.
        val workoutReminderConfig = config.config ?: return
        val updatedConfig = workoutReminderConfig.copy(
            time = config.time,
            enabled = config.enabled
        )
        // Only time and enabled come from the input. All other fields keep the values of
        // config.config.
        reminderNotificationReducer.updateStrategy(updatedConfig, mutableMapOf())
    }
}
