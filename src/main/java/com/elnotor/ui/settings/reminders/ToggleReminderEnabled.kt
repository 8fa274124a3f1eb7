package com.elnotor.ui.settings.reminders

import com.elnotor.ui.settings.reminders.model.ReminderConfig

/**
 * Flips isEnable and leaves every other field unchanged.
 */
internal object ToggleReminderEnabled : (ReminderConfig) -> ReminderConfig {
    override fun invoke(reminder: ReminderConfig): ReminderConfig {
        return reminder.copy(isEnable = !reminder.isEnable)
    }
}
