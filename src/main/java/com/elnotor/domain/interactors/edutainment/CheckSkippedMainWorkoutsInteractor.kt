package com.elnotor.domain.interactors.edutainment

import com.elnotor.domain.interactors.user.GetUserInteractor
import com.elnotor.domain.model.edutainment.EdutainmentTrigger
import com.elnotor.domain.repository.WorkoutsRepository
import java.time.LocalDate

/**
 * Dispatches the edutainment triggers for skipped training: a main workout day that passed
 * without a workout, and a whole week without one. Each trigger is sent at most once, as
 * TrySyncPlanCardEdutainmentArticlesInteractor records it.
 */
class CheckSkippedMainWorkoutsInteractor(
    private val workoutsRepository: WorkoutsRepository,
    private val getUserInteractor: GetUserInteractor,
    private val trySyncPlanCardEdutainmentArticlesInteractor: TrySyncPlanCardEdutainmentArticlesInteractor,
) {

    suspend operator fun invoke() {
        val user = getUserInteractor() ?: return
        val today = LocalDate.now()
        // Days before the account existed count as neither missed nor empty.
        val registered = user.createdAt?.toLocalDate() ?: today

        val yesterday = today.minusDays(1)
        val workoutDays = user.workoutDays.orEmpty().map { it.dayOfWeek }
        if (registered.isBefore(yesterday) && yesterday.dayOfWeek in workoutDays &&
            workoutsRepository.getWorkoutCompletionForDate(yesterday) == null
        ) {
            trySyncPlanCardEdutainmentArticlesInteractor(EdutainmentTrigger.Behavior.FIRST_MAIN_WORKOUT_MISSED)
        }

        val weekStart = today.minusDays(WEEK_DAYS)
        if (!registered.isAfter(weekStart) &&
            workoutsRepository.getWorkoutCompletions(startDate = weekStart, endDate = yesterday).isEmpty()
        ) {
            trySyncPlanCardEdutainmentArticlesInteractor(EdutainmentTrigger.Behavior.WEEK_WITHOUT_WORKOUTS)
        }
    }

    private companion object {
        const val WEEK_DAYS = 7L
    }
}
