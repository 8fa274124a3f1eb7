/*
 * Sends a reminder settings change to the reducer that handles it and passes the config and its
 * raw value map through unchanged.
 */
package com.elnotor.domain.interactors.reminder

import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.settings.reminders.ReminderTmeNotificationReducer
import com.elnotor.ui.settings.reminders.WorkoutsReminderReducer
import com.elnotor.ui.settings.reminders.model.ReminderConfig
import javax.inject.Inject

class UpdateReminderConfigsInteractor @Inject constructor(
    private val reminderTmeNotificationReducer: ReminderTmeNotificationReducer,
    private val workoutsReminderReducer: WorkoutsReminderReducer
) {

    suspend fun updateConfig(config: ReminderConfig, value: Map<String, *>) {
        // Only STEPS goes to the reminder time reducer. The else branch sends every other
        // notification type, including any type added later, to the workouts reducer.
        when (config.type) {
            NotificationType.STEPS -> reminderTmeNotificationReducer.updateStrategy(
                config,
                value
            )

            else -> workoutsReminderReducer.updateStrategy(config, value)
        }
    }

}
