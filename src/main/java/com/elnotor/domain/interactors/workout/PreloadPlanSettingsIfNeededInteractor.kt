/*
 * Wraps a plan settings repository dependency; the class has no body.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.PlanSettingsRepository

class PreloadPlanSettingsIfNeededInteractor(
    private val planSettingsRepository: PlanSettingsRepository,
)
