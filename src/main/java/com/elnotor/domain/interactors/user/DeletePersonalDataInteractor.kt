package com.elnotor.domain.interactors.user

import com.elnotor.domain.progress_section.interactors.DeleteLocalProgressSectionDataInteractor
import com.elnotor.domain.reminders.interactors.DeleteLocalReminderSettingsInteractor
import com.elnotor.domain.repository.UserRepository
import tech.torravel.fitapps_testania.client.Testania

class DeletePersonalDataInteractor(
    private val userRepository: UserRepository,
    private val testania: Testania,
    private val reminderSettingsInteractor: DeleteLocalReminderSettingsInteractor,
    private val progressSectionInteractor: DeleteLocalProgressSectionDataInteractor
) {
    /**
     * The server delete runs first, with the given notification emails; if that throws, Testania
     * and the local reminder and progress data are left untouched. Each later step likewise runs only after the earlier ones
     * succeed.
     */
    suspend operator fun invoke(userDataItems: List<String>) {
        userRepository.deletePersonalData(userDataItems)
        testania.reset()
        reminderSettingsInteractor()
        progressSectionInteractor()
    }
}
