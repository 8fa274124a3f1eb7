/*
 * Writes a changed push-access flag into the stored reminder settings, sends them to the server
 * and schedules a settings upload.
 */
package com.elnotor.domain.reminders.interactors

import com.elnotor.domain.reminders.RemindersRepository
import com.elnotor.domain.repository.WorkManagerHelper
import kotlinx.coroutines.flow.first

class UpdatePushAccessInRemindersSettingsInteractor(
    private val remindersRepository: RemindersRepository,
    private val workManagerHelper: WorkManagerHelper,
) {
    suspend operator fun invoke(pushAccess: Boolean) {
        val settings = remindersRepository.observeSettings().first() ?: return

        // An unchanged flag skips both the remote update and the scheduled upload.
        if (pushAccess == settings.pushAccess) return

        val updatedSettings = settings.copy(pushAccess = pushAccess)

        remindersRepository.updateRemoteSettings(updatedSettings)
        workManagerHelper.scheduleUploadRemindersSettings()
    }
}
