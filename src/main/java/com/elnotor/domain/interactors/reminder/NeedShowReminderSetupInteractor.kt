/*
 * Decides whether the reminder setup should be shown by running cheap-to-fail checks in order and
 * returning false at the first one that fails.
 */
package com.elnotor.domain.interactors.reminder

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.prefsmanagers.PrefsManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import tech.torravel.fitapps_core_android.data_store.read

class NeedShowReminderSetupInteractor(
    private val prefsManager: PrefsManager,
    private val featureFlagsRemoteConfig: FeatureFlagsRemoteConfig
) {
    suspend operator fun invoke(): Boolean {

        if (!featureFlagsRemoteConfig.isEnabled(FeatureFlag.REMINDER_NOTIFICATIONS)) return false
        if (prefsManager.isReminderSetupBlocked()) return false
        // Comparing with true makes a never-written (null) dismissal count as not dismissed.
        if (prefsManager.reminderSetupDismissedPref().read() == true) return false
        // Show at most once per day
        if (prefsManager.reminderSetupLastShownDatePref().read()?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) } == LocalDate.now()) return false


        // Reached when no last-shown date is stored or it is any day other than today, a future
        // date included.
        return true
    }
}
