package com.elnotor.domain.interactors.workout

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.repository.PlanSettingsRepository

/**
 * Its only dependency is PlanSettingsRepository, which is passed in through the constructor.
 */
@StabilityInferred(parameters = 0)
class InvalidatePlanSettingsInteractor(
    private val planSettingsRepository: PlanSettingsRepository
) {

    /** Drops the cached plan settings, so the next read loads them again. */
    suspend operator fun invoke() = planSettingsRepository.resetPlanSettings()

    suspend fun invalidate() = invoke()
}
