/*
 * Copies the plan's training days into the main-workout and morning-routine reminder configs, but
 * only while a sync flag in preferences is set. Each updated config goes to
 * UpdateReminderConfigsAndScheduleSyncInteractor, which applies its strategy and schedules the
 * reminder sync.
 */
package com.elnotor.domain.interactors.reminder

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor
import com.elnotor.domain.repository.PrefsManager
import com.elnotor.notification.model.NotificationType
import com.elnotor.ui.settings.reminders.WorkoutsReminderReducer
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

@StabilityInferred(parameters = 0)
class SyncWorkoutReminderConfigsInteractor(
    val getPlanSettingsInteractor: GetPlanSettingsInteractor,
    val workoutsReminderReducer: WorkoutsReminderReducer,
    val updateReminderConfigsAndScheduleSyncInteractor: UpdateReminderConfigsAndScheduleSyncInteractor,
    val prefsManager: PrefsManager
) {
    suspend operator fun invoke() {
        // Returns at once when the stored flag is false, so the copy happens only while a sync is
        // pending.
        if (prefsManager.needSyncWorkoutReminderConfigs().get().not()) return

        val weekSettings = getPlanSettingsInteractor()
        val mainWorkoutWeekDays = weekSettings.mainWorkoutSettings.trainingDays
            .map { it.dayOfWeek }
        val morningRoutineWeekDays = weekSettings.morningRoutineSettings.trainingDays
            .map { it.dayOfWeek }

        // Other reminder types are left as they are; each matching config is sent in its own call,
        // so a sync is scheduled once per match.
        workoutsReminderReducer.getReminderConfigs().forEach {
            when (it.type) {
                NotificationType.MAIN_WORKOUT -> {
                    val reminderConfig = it.copy(
                        days = mainWorkoutWeekDays
                    )
                    updateReminderConfigsAndScheduleSyncInteractor(listOf(reminderConfig))
                }

                NotificationType.MORNING_ROUTINE -> {
                    val reminderConfig = it.copy(
                        days = morningRoutineWeekDays
                    )
                    updateReminderConfigsAndScheduleSyncInteractor(listOf(reminderConfig))
                }

                else -> {}
            }
        }

        // The flag is cleared only after the loop, so if an update throws, the flag stays true and
        // the work runs again on the next call.
        prefsManager.needSyncWorkoutReminderConfigs() set false
    }
}
