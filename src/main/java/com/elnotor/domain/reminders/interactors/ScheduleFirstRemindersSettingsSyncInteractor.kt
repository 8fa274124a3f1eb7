/*
 * Schedules the after-first-login reminders sync through the work manager helper, only when the
 * settings stream's current value is null.
 */
package com.elnotor.domain.reminders.interactors

import com.elnotor.domain.reminders.RemindersRepository
import com.elnotor.domain.repository.WorkManagerHelper
import kotlinx.coroutines.flow.first

class ScheduleFirstRemindersSettingsSyncInteractor(
    private val remindersRepository: RemindersRepository,
    private val workManagerHelper: WorkManagerHelper,
) {
    suspend operator fun invoke() {
        // Only schedule the sync when no settings are stored yet
        val settings = remindersRepository.observeSettings().first()
        if (settings != null) return
        workManagerHelper.scheduleSyncRemindersSettingsAfterFirstLogin()
    }
}
