package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.plan.GeneratedPlan
import com.elnotor.domain.repository.WorkoutsRepository
import javax.inject.Inject

class GeneratePlanInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
) {
    /** The date range of the user's generated plan. */
    suspend operator fun invoke(): GeneratedPlan = workoutsRepository.getGeneratedPlan()
}
