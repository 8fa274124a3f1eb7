/*
 * Returns a copy of the given ReminderConfig whose localTime is the time fixed at construction.
 */
package com.elnotor.ui.settings.reminders

import com.elnotor.ui.settings.reminders.model.ReminderConfig
import java.time.LocalTime

internal class ChangeReminderTime(private val time: LocalTime) : (ReminderConfig) -> ReminderConfig {
    override fun invoke(reminder: ReminderConfig): ReminderConfig {
        return reminder.copy(localTime = time)
    }
}
