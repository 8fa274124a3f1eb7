/*
 * Hands start-of-workout info straight to the repository's startWorkout and returns whatever that
 * call returns.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.model.workout.StartWorkoutInfo
import com.elnotor.domain.repository.WorkoutsRepository

class SentStartWorkoutInfoInteractor(
    private val workoutsRepository: WorkoutsRepository,
) {
    suspend operator fun invoke(startWorkoutInfo: StartWorkoutInfo) = workoutsRepository.startWorkout(startWorkoutInfo)
}
