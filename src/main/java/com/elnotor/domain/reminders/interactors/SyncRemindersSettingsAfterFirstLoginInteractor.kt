/*
 * After first login, pulls server reminder settings; when they have no training days, fills them
 * from the plan's main workout, sets push access, and uploads then stores the result.
 */
package com.elnotor.domain.reminders.interactors

import com.elnotor.domain.interactors.workout.GetPlanSettingsInteractor
import com.elnotor.domain.reminders.RemindersRepository
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class SyncRemindersSettingsAfterFirstLoginInteractor(
    private val remindersRepository: RemindersRepository,
    private val getPlanSettingsInteractor: GetPlanSettingsInteractor,
) {

    suspend operator fun invoke(pushAccess: Boolean) {

        remindersRepository.getRemoteSettings()
        // filterNotNull skips nulls, so this suspends until settings are stored.
        val settings = remindersRepository.observeSettings().filterNotNull().first()

        // Settings with training days already are left as they are, push access included.
        if (settings.mainWorkoutNotificationTrainingDays.isNotEmpty()) return

        val workoutDaysSettings = getPlanSettingsInteractor().mainWorkout.trainingDays

        val updatedSettings = settings.copy(
            mainWorkoutNotificationTrainingDays = workoutDaysSettings,
            pushAccess = pushAccess,
        )

        remindersRepository.updateRemoteSettings(updatedSettings)
        remindersRepository.saveLocalSettings(updatedSettings)
    }
}
