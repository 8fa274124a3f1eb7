package com.elnotor.ui.settings.reminders

import com.elnotor.ui.settings.reminders.model.ReminderConfig

/**
 * Sets isEnable to true on every config it is applied to.
 */
internal object TurnAllOnReminderConfig : (ReminderConfig) -> ReminderConfig {
    override fun invoke(reminder: ReminderConfig): ReminderConfig {
        return reminder.copy(isEnable = true)
    }
}
