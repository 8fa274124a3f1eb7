/*
 * Models the user progress card in three shapes, so the UI can switch on the sealed type and
 * render the matching layout. Only NewStyle carries workout goals, the user name and message
 * resources. NewStyle also derives its progress fractions itself.
 */
package com.elnotor.ui.plan

import com.elnotor.domain.model.workout.StreakState

sealed interface UserProgressUiState {

    data class NewStyle(
        val weeklyProgress: Int,
        val weeklyGoal: Int,
        val workoutsCompleted: Int,
        val workoutsGoal: Int,
        val goalWasSetOnCurrentWeek: Boolean,
        val streak: Int,
        val streakState: StreakState,
        val streaksV2Enabled: Boolean,
        val username: String?,
        val streakMotivationResId: Int,
        val streakMessageResId: Int,
    ): UserProgressUiState {
        /**
         * Meeting the goal exactly counts, for example 3 of 3.
         */
        val goalReached: Boolean = workoutsCompleted >= workoutsGoal
        /**
         * Capped at 1 so overshooting fills the bar. For example, 5 of 4 gives 1.0 and 2 of 4
         * gives 0.5.
         */
        val weeklyProgressFraction: Float = (weeklyProgress.toFloat() / weeklyGoal)
            .coerceAtMost(1f)
        val workoutsFraction: Float = (workoutsCompleted.toFloat() / workoutsGoal)
            .coerceAtMost(1f)
    }

    data class NoWorkoutGoal(
        val streak: Int,
        val streakState: StreakState,
    ): UserProgressUiState

    data class OldStyle(
        val weeklyProgress: Int,
        val weeklyGoal: Int,
        val streak: Int,
        val streakState: StreakState,
    ): UserProgressUiState
}
