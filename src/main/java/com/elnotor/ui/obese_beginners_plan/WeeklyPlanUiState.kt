/*
 * Models one week of the plan as a list item that is either not yet reached, in progress or
 * finished. Progress is 0 for a future week, the recorded count for the current week and the full
 * goal for a completed week, so totals can add every state the same way.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Immutable
import kotlin.math.roundToInt

@Immutable
sealed interface WeeklyPlanUiState : ScreenListItemUiState {

    val weekIndex: Int

    val weekGoal: Int

    val progress: Int

    val weekTitleRes: Int

    /**
     * The key depends only on weekIndex, so a week keeps the same key when it moves from one state
     * to another.
     */
    override val key: String get() = "WeeklyPlanUiState_$weekIndex"

    data class Future(
        override val weekIndex: Int,
        override val weekGoal: Int,
    ) : WeeklyPlanUiState {
        override val progress: Int get() = 0

        override val weekTitleRes: Int = weekTitleRes(weekIndex)
    }

    @Immutable
    data class Current(
        override val weekIndex: Int,
        override val weekGoal: Int,
        internal val weekProgress: Int,
        val currentMainWorkout: MainWorkoutItemUiState,
        val nextMainWorkouts: List<MainWorkoutItemUiState>,
        val additionalActivityItems: List<ScreenListItemUiState>,
        val completedActivityItems: List<ScreenListItemUiState>
    ) : WeeklyPlanUiState {
        override val progress get() = weekProgress

        /**
         * This is the rounded share of the goal, so 2 of 3 gives 66.67 and rounds to 67.
         */
        val progressPercent = ((weekProgress.toFloat() / weekGoal) * 100).roundToInt()

        override val weekTitleRes: Int = weekTitleRes(weekIndex)
    }

    @Immutable
    data class Completed(
        override val weekIndex: Int,
        override val weekGoal: Int,
        val completedActivityItems: List<ScreenListItemUiState>,
    ) : WeeklyPlanUiState {
        override val progress = weekGoal

        override val weekTitleRes: Int = weekTitleRes(weekIndex)
    }
}
