package com.elnotor.ui.settings.reminders

import com.elnotor.ui.settings.reminders.model.ReminderConfig

/**
 * Sets isEnable to false. It is idempotent, so reapplying changes nothing.
 */
internal object DisableReminderConfig : (ReminderConfig) -> ReminderConfig {
    override fun invoke(reminder: ReminderConfig): ReminderConfig {
        return reminder.copy(isEnable = false)
    }
}
