/*
 * Holds a WorkoutsRepository given through its constructor and declares no other members.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository

class GetOrInitFemaleWorkoutNameInteractor(
    private val repository: WorkoutsRepository
)
