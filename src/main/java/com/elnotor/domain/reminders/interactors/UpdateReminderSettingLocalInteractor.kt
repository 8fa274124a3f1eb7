package com.elnotor.domain.reminders.interactors

import com.elnotor.domain.reminders.RemindersRepository
import com.elnotor.domain.reminders.models.RemindersSettings

class UpdateReminderSettingLocalInteractor(
    private val remindersRepository: RemindersRepository,
    private val scheduleLocalReminders: ScheduleLocalRemindersInteractor,
) {
    /** Stores the settings locally, where they wait for the upload, and the local reminders follow them. */
    suspend operator fun invoke(settings: RemindersSettings) {
        remindersRepository.saveRemindersLocal(settings)
        scheduleLocalReminders()
    }
}
