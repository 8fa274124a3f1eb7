/*
 * Models the two streak screen variants. Both carry StreakInfo and an isActualInfo flag, and V2
 * adds weekly progress against a goal.
 */
package com.elnotor.ui.streaks

import com.elnotor.domain.model.workout.StreakInfo

sealed interface UiState {
    val isActualInfo: Boolean
    val streak: StreakInfo

    data class StreaksV1(
        override val streak: StreakInfo,
        val shouldShowConfetti: Boolean,
        override val isActualInfo: Boolean,
    ) : UiState {
        /**
         * A null day count gives false. For example, 3 gives true and 4 gives false.
         */
        val hasShortStreak = streak.daysUntilCurrentValueReset?.let { it < 4 } ?: false
    }

    data class StreaksV2(
        override val streak: StreakInfo,
        val isWorkoutCompletionFlow: Boolean,
        val weeklyProgress: Int,
        val weeklyGoal: Int,
        override val isActualInfo: Boolean,
    ) : UiState {
        /**
         * A weeklyGoal of 0 or less counts as reached even when there is no progress.
         */
        val isGoalReached = weeklyProgress >= weeklyGoal
    }

    companion object {}
}
