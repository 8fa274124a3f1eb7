package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository
import javax.inject.Inject

/**
 * Drops the stored plan recommendations through the injected workouts repository.
 */
class DeleteWorkoutRecommendationsInteractor @Inject constructor(
    private val repository: WorkoutsRepository
) {
    /** Called when the workout days change: the stored recommendations no longer fit them. */
    suspend operator fun invoke() = repository.deleteAllCacheForNewPlans()
}
