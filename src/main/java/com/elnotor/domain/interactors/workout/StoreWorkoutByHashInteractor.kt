/*
 * Wraps a WorkoutsRepository, received by injection, and declares no methods of its own.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository
import javax.inject.Inject

class StoreWorkoutByHashInteractor @Inject constructor(
    private val repository: WorkoutsRepository
)
