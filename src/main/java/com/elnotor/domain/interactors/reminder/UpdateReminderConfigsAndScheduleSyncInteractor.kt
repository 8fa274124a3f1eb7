/*
 * Applies each reminder config to its reducer and then asks the work-manager helper to schedule a
 * reminder sync. STEPS configs go to the time-notification reducer and all other types go to the
 * workouts reducer. The same params map is passed to every update.
 */
package com.elnotor.domain.interactors.reminder

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.repository.FeatureFlagsRemoteConfig
import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.settings.reminders.ReminderTimeNotificationReducer
import com.elnotor.ui.settings.reminders.WorkoutsReminderReducer
import com.elnotor.ui.settings.reminders.model.ReminderConfig

@StabilityInferred(parameters = 0)
class UpdateReminderConfigsAndScheduleSyncInteractor(
    val reminderTimeNotificationReducer: ReminderTimeNotificationReducer,
    val workoutsReminderReducer: WorkoutsReminderReducer,
    val scheduleReminderSyncInteractor: ScheduleReminderSyncInteractor,
    val featureFlagsRemoteConfig: FeatureFlagsRemoteConfig
) {

    suspend operator fun invoke(
        configs: List<ReminderConfig>,
        params: MutableMap<String, Any> = LinkedHashMap()
    ) {
        updateStrategies(configs, params)
        // Runs after every call to updateStrategies, even when configs is empty.
        scheduleReminderSyncInteractor.workManagerHelper.scheduleRemindersSync()
    }

    suspend fun updateStrategies(configs: List<ReminderConfig>, params: MutableMap<String, Any>) {
        // The flag is read once per call, before the loop, so every config sees the same value.
        val isLocalRemindersDisabled = !featureFlagsRemoteConfig.isEnabled(
            FeatureFlag.LOCAL_REMINDERS
        )
        configs.forEach {
            when (it.type) {
                NotificationType.STEPS -> {
                    reminderTimeNotificationReducer.updateStrategy(it, params)
                }

                else -> {
                    workoutsReminderReducer.updateStrategy(it, params)
                    // Enable state is synced only for an enabled MAIN_WORKOUT config while local
                    // reminders are enabled; for example, a disabled main config updates its
                    // strategy but skips this step.
                    if (
                        !isLocalRemindersDisabled &&
                        it.type == NotificationType.MAIN_WORKOUT &&
                        it.isEnabled
                    ) {
                        workoutsReminderReducer.syncEnableState(it)
                    }
                }
            }
        }
    }
}
