package com.elnotor.domain.reminders.interactors

import com.elnotor.domain.reminders.RemindersRepository

class SyncReminderSettingsInteractor(
    private val remindersRepository: RemindersRepository,
    private val scheduleLocalReminders: ScheduleLocalRemindersInteractor,
) {
    /**
     * Pulls the server settings into local storage (kept when local changes wait for upload); the
     * local reminders follow them.
     */
    suspend operator fun invoke() {
        remindersRepository.syncReminders()
        scheduleLocalReminders()
    }
}
