package com.elnotor.domain.interactors.workout

import com.elnotor.data.repository.WorkoutsRepository

/**
 * Depends only on the workouts repository passed through the constructor.
 */
class SyncUserStreaksInteractor(
    private val workoutsRepository: WorkoutsRepository,
)
