package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository
import javax.inject.Inject

/**
 * Its only dependency is the injected workouts repository.
 */
class DeleteWorkoutRecommendationsInteractor @Inject constructor(
    private val repository: WorkoutsRepository
)
