package com.elnotor.domain.reminders.interactors

import com.elnotor.domain.reminders.RemindersRepository

class SyncReminderSettingsInteractor(
    private val remindersRepository: RemindersRepository,
) {
    /** Pulls the server settings into local storage (kept when local changes wait for upload). */
    suspend operator fun invoke() = remindersRepository.syncReminders()
}
