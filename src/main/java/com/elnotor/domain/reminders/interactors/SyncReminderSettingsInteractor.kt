package com.elnotor.domain.reminders.interactors

import com.elnotor.domain.reminders.RemindersRepository

class SyncReminderSettingsInteractor(
    private val remindersRepository: RemindersRepository,
) {
}
