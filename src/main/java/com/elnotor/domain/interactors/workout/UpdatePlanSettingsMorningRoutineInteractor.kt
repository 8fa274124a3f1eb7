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
        // The constructor takes the days first and the flag second, the reverse of this method's
        // parameters.
        val request = PlanSettingMorningRoutineRequest(morningRoutineDays, isMorningRoutineOn)
        planSettingsRepository.savePlanMorningRoutine(request)
        // Runs only after the save, so a failed save leaves the sync time as it was.
        resetWorkoutsLastSyncTimeInteractor.resetLastSyncTime()
    }
}
