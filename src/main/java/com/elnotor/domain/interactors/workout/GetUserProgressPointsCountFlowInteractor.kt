package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkoutsRepository
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The count of workouts completed in the week that begins on the given day.
 */
class GetUserProgressPointsCountFlowInteractor(
    private val workoutsRepository: WorkoutsRepository,
) {
    operator fun invoke(beginOfWeek: LocalDate): Flow<Int> {
        return workoutsRepository.getWorkoutCompletionsFlow(beginOfWeek, beginOfWeek.plusDays(6))
            .map { it.size }
            .distinctUntilChanged()
    }
}
