package com.elnotor.domain.reminders.interactors

import com.elnotor.domain.reminders.RemindersManagerAnalyticsTracker
import com.elnotor.domain.reminders.RemindersRepository
import kotlinx.coroutines.flow.first

class UploadReminderSettingsInteractor(
    private val remindersRepository: RemindersRepository,
    private val analyticsTracker: RemindersManagerAnalyticsTracker,
) {

    suspend operator fun invoke() {
        // Null means nothing is stored yet, so nothing is uploaded or tracked.
        val settings = remindersRepository.observeSettings().first() ?: return
        // Already-uploaded settings are neither uploaded again nor tracked.
        if (remindersRepository.isSettingsUploaded()) return
        // The event is tracked only after the upload returns, so a failed upload sends no event.
        remindersRepository.updateRemoteSettings(settings)
        analyticsTracker.analyticsTracker.trackEvent(
            "notifications_settings__update",
            RemindersManagerAnalyticsTracker.buildSettingsMap(settings)
        )
    }
}
