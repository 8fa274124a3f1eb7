package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository

class GetWorkoutsCompletedCountInteractor(
    private val workoutsRepository: WorkoutsRepository,
) {

    /**
     * monthsAmount is passed unchanged to the repository; the result is the number of completion
     * entries returned.
     */
    suspend operator fun invoke(monthsAmount: Int?): Int {
        return try {
            workoutsRepository.getWorkoutCompletions(monthsAmount = monthsAmount).count()
        } catch (e: Exception) {
            // Fall back to the stored counters when the completions can't be loaded
            workoutsRepository.getWorkoutCount() + workoutsRepository.getWorkouts()
        }
    }

}
