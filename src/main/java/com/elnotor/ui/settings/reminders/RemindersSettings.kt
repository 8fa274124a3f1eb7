/*
 * Pairs one reminder's configuration with a list of training days of unrestricted element type.
 */
package com.elnotor.ui.settings.reminders

import com.elnotor.ui.settings.reminders.model.ReminderConfig

data class RemindersSettings(
    val reminderConfig: ReminderConfig,
    val trainingDays: List<Any>
)
