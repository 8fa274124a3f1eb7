package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository
import kotlinx.coroutines.flow.first

class GetWorkoutsCompletedCountInteractor(
    private val workoutsRepository: WorkoutsRepository,
) {

    /**
     * monthsAmount caps the count: it is passed to the repository as the limit of completion
     * entries, and the result is the number of entries returned.
     */
    suspend operator fun invoke(monthsAmount: Int?): Int {
        return try {
            workoutsRepository.getWorkoutCompletions(limit = monthsAmount).count()
        } catch (e: Exception) {
            // Fall back to the completions stored on this device when the completions can't be loaded
            workoutsRepository.getLocalWorkoutCompletionsFlow().first().size
                .let { count -> monthsAmount?.let { count.coerceAtMost(it) } ?: count }
        }
    }

    suspend fun getWorkoutsCompletedCount(maxCount: Int?): Int = invoke(maxCount)

}
