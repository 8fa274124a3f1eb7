/*
 * Declares a class holding a WorkoutsRepository, with no methods of its own.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository

class SyncUserStreaksInteractor(
    private val workoutsRepository: WorkoutsRepository,
)
