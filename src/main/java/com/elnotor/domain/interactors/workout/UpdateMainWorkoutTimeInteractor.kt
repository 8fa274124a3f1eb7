/*
 * Wraps a PlanSettingsRepository, received by injection, and declares no methods of its own.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.PlanSettingsRepository
import javax.inject.Inject

class UpdateMainWorkoutTimeInteractor @Inject constructor(
    private val planSettingsRepository: PlanSettingsRepository
)
