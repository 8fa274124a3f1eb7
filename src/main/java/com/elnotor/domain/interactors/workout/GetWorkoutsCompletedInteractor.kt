/*
 * Wraps a workouts repository, kept as a private constructor property.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository

class GetWorkoutsCompletedInteractor(
    private val workoutsRepository: WorkoutsRepository
)
