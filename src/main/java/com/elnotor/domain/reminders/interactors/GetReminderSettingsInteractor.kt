package com.elnotor.domain.reminders.interactors

import com.elnotor.domain.reminders.RemindersRepository
import com.elnotor.domain.reminders.models.RemindersSettings
import kotlinx.coroutines.flow.Flow

class GetReminderSettingsInteractor(
    private val remindersRepository: RemindersRepository,
) {

    /** The stored settings now and after each change; null while none are stored. */
    operator fun invoke(): Flow<RemindersSettings?> = remindersRepository.observeSettings()
}
