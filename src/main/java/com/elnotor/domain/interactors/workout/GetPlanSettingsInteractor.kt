/*
 * Returns the plan settings by passing each call straight to
 * PlanSettingsRepository.getPlanSettings.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.settings.PlanSettings
import com.elnotor.domain.repository.PlanSettingsRepository

class GetPlanSettingsInteractor(
    val repository: PlanSettingsRepository,
) {

    /** One snapshot of the plan settings. */
    suspend operator fun invoke(): PlanSettings = repository.getPlanSettings()

    /**
     * Calls invoke, so it returns exactly what the repository returns.
     */
    suspend fun execute(): PlanSettings = invoke()
}
