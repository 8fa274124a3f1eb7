package com.elnotor.domain.reminders.interactors

import com.elnotor.domain.reminders.RemindersRepository
import com.elnotor.domain.reminders.models.RemindersSettings

class UpdateReminderSettingLocalInteractor(
    private val remindersRepository: RemindersRepository,
) {
    /** Stores the settings locally; they wait there for the upload. */
    suspend operator fun invoke(settings: RemindersSettings) = remindersRepository.saveRemindersLocal(settings)
}
