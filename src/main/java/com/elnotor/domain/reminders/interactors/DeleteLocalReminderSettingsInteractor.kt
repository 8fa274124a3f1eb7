/*
 * Clears locally stored reminder settings through the repository's deleteLocalData, which calls
 * clearLocal.
 */
package com.elnotor.domain.reminders.interactors

import com.elnotor.domain.reminders.RemindersRepository

class DeleteLocalReminderSettingsInteractor(
    private val remindersRepository: RemindersRepository,
) {
    suspend operator fun invoke() = remindersRepository.deleteLocalData()
}
