/*
 * Syncs the main-workout reminder's enable state into the workouts reminder reducer, but only
 * while the local-reminders feature flag is off.
 */
package com.elnotor.domain.interactors.reminder

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.repository.FeatureFlagsRemoteConfig
import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.settings.reminders.WorkoutsReminderReducer

@StabilityInferred(parameters = 0)
class SyncMainReminderEnableStateInteractor(
    val getReminderConfigsInteractor: GetReminderConfigsInteractor,
    val featureFlagsRemoteConfig: FeatureFlagsRemoteConfig,
    val workoutsReminderReducer: WorkoutsReminderReducer
) {
    suspend operator fun invoke() {
        val isLocalRemindersEnabled = featureFlagsRemoteConfig.isEnabled(FeatureFlag.LOCAL_REMINDERS)
        val reminderConfigs = getReminderConfigsInteractor()
        // Returns without syncing when no MAIN_WORKOUT config exists; if there are several, only
        // the first one is used.
        val config = reminderConfigs.firstOrNull { it.type == NotificationType.MAIN_WORKOUT } ?: return

        if (!isLocalRemindersEnabled) workoutsReminderReducer.syncEnableState(config)
    }
}
