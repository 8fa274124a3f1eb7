/*
 * Makes the main workout's training days agree between the plan settings and the reminder
 * settings, and the source of the change decides which side wins. Nothing happens if no reminder
 * settings exist or both day sets already match. Plan changes are copied into the local reminder
 * settings, and an upload of the reminder settings is then scheduled. Reminder changes are sent as
 * a new plan request built from the day ids.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.PlanSettingMainDayRequest
import com.elnotor.domain.reminders.interactors.GetReminderSettingsInteractor
import com.elnotor.domain.reminders.interactors.UpdateReminderSettingLocalInteractor
import com.elnotor.domain.repository.WorkManagerHelper
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.first

/**
 * Both Provider dependencies are obtained only inside the branch that uses them.
 */
class SyncPlanSettingDaysWithReminderDaysSettingsInteractor @Inject constructor(
    private val updatePlanSettingsMainInteractor: Provider<UpdatePlanSettingsMainInteractor>,
    private val updateReminderSettingLocalInteractor: UpdateReminderSettingLocalInteractor,
    private val getReminderSettingsInteractor: GetReminderSettingsInteractor,
    private val getPlanSettingsInteractor: GetPlanSettingsInteractor,
    private val workManagerHelper: Provider<WorkManagerHelper>
) {

    suspend operator fun invoke(source: Source) {
        val remindersSettings = getReminderSettingsInteractor().first() ?: return
        val planSettings = getPlanSettingsInteractor().mainWorkout
        if (remindersSettings.mainWorkoutNotificationTrainingDays == planSettings.trainingDays) return
        // Any other Source value leaves both settings untouched.
        when (source) {
            Source.PlanChanges -> {
                updateReminderSettingLocalInteractor(
                    remindersSettings.copy(
                        mainWorkoutNotificationTrainingDays = planSettings.trainingDays
                    ),
                )
                workManagerHelper.get().scheduleUploadRemindersSettings()
            }

            Source.RemindersChanges -> {
                updatePlanSettingsMainInteractor.get()(
                    PlanSettingMainDayRequest(
                        workoutDays = remindersSettings.mainWorkoutNotificationTrainingDays.map {
                            it.id
                        }
                    )
                )
            }

            else -> {}
        }
    }
}
