/*
 * Saves whether the morning routine is on and on which days, then clears cached plan settings and
 * resets the workout sync time so later reads reflect the new routine.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.PlanSettingMorningRoutineRequest
import com.elnotor.domain.repository.PlanSettingsRepository

class UpdatePlanSettingsMorningRoutineInteractor(
    private val planSettingsRepository: PlanSettingsRepository,
    private val resetWorkoutsLastSyncTimeInteractor: ResetWorkoutsLastSyncTimeInteractor
) {
    suspend operator fun invoke(
        isMorningRoutineOn: Boolean,
        morningRoutineDays: ArrayList<Int>
    ) {
        val request = PlanSettingMorningRoutineRequest(isMorningRoutineOn, morningRoutineDays)
        planSettingsRepository.savePlanMorningRoutine(request)
        // Today's cached settings still hold the old routine: the next read goes to the backend.
        planSettingsRepository.resetPlanSettings()
        // Runs only after the save has returned; if the save throws, the sync time is left
        // untouched.
        resetWorkoutsLastSyncTimeInteractor.resetLastSyncTime()
    }
}
