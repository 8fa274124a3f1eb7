/*
 * Represents one week of a plan as one of three variants: a week not yet reached, a finished week,
 * or the week in progress. All three derive their display index from weekIndex and isObeseFlow
 * through getWeekTitleRes. Only the current week takes its progress from outside and holds workout
 * lists.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Immutable
import kotlin.math.roundToInt

@Immutable
sealed interface WeeklyPlanUiState : ScreenListItemUiState {

    val weekIndex: Int

    val weekGoal: Int

    val weekProgress: Int

    val displayWeekIndex: Int

    /**
     * The key depends only on weekIndex, so it stays the same whichever variant represents that
     * week.
     */
    override val key: String get() = "WeeklyPlanUiState_$weekIndex"

    data class Future(
        override val weekIndex: Int,
        val isObeseFlow: Boolean,
        override val weekGoal: Int,
    ) : WeeklyPlanUiState {
        /**
         * A week not yet reached has no progress, so progress is fixed at zero.
         */
        override val weekProgress: Int = 0
        override val displayWeekIndex: Int = getWeekTitleRes(weekIndex, isObeseFlow)
    }

    @Immutable
    data class Completed(
        override val weekIndex: Int,
        override val weekGoal: Int,
        val completedActivityItems: List<CompletedActivityItemUiState>,
        val isObeseFlow: Boolean,
    ) : WeeklyPlanUiState {
        /**
         * A finished week counts as fully done, so its progress equals its goal.
         */
        override val weekProgress: Int = weekGoal
        override val displayWeekIndex: Int = getWeekTitleRes(weekIndex, isObeseFlow)
    }

    @Immutable
    data class Current(
        override val weekIndex: Int,
        override val weekGoal: Int,
        override val weekProgress: Int,
        val currentMainWorkout: MainWorkoutItemUiState,
        val nextMainWorkouts: List<MainWorkoutItemUiState>,
        val additionalActivityItems: List<AdditionalActivityItemUiState>,
        val completedActivityItems: List<CompletedActivityItemUiState>,
        val isObeseFlow: Boolean,
    ) : WeeklyPlanUiState {
        /**
         * Converting to Float avoids integer division; for example, progress 3 of goal 4 gives
         * 0.75 * 100 = 75.
         */
        val progressPercent = (weekProgress / weekGoal.toFloat() * 100).roundToInt()
        override val displayWeekIndex: Int = getWeekTitleRes(weekIndex, isObeseFlow)
    }

}
