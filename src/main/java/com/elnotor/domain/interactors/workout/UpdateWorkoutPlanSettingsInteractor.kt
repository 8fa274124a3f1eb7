/*
 * Saves the main workout-day plan and resets the workout sync time, without the cache reset,
 * preference flag, weekly goal, analytics or reminder sync that UpdatePlanSettingsMainInteractor
 * also does.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.PlanSettingMainDayRequest
import com.elnotor.domain.repository.PlanSettingsRepository

class UpdateWorkoutPlanSettingsInteractor(
    private val planSettingsRepository: PlanSettingsRepository,
    private val resetWorkoutsLastSyncTimeInteractor: ResetWorkoutsLastSyncTimeInteractor
) {
    suspend operator fun invoke(request: PlanSettingMainDayRequest) {
        planSettingsRepository.savePlanMainDay(request)
        resetWorkoutsLastSyncTimeInteractor.resetLastSyncTime()
    }
}
