/*
 * Models each week shown in the weekly plan, with one subtype for each WeekType. Every subtype
 * exposes a shared weekIndex and progress, so lists can be drawn uniformly. The type, progress and
 * titleResId values are declared in the class bodies, so they are derived from constructor values
 * and are left out of equals, toString and copy.
 */
package com.elnotor.ui.recap_congrats

import androidx.compose.runtime.Immutable
import java.io.Serializable
import kotlin.math.roundToInt

@Immutable
sealed interface WeeklyPlanUiState {
    val weekIndex: Int
    val progress: Int

    @Immutable
    data class Completed(
        override val weekIndex: Int,
        val weekGoal: Int,
        val animateCompletion: Boolean
    ) : WeeklyPlanUiState, Serializable {
        val type = WeekType.COMPLETED
        /**
         * A completed week reports its full goal as progress.
         */
        override val progress = weekGoal
        val titleResId = getTitleResId(weekIndex)
    }

    @Immutable
    data class Current(
        override val weekIndex: Int,
        val weekGoal: Int,
        val weekProgress: Int
    ) : WeeklyPlanUiState, Serializable {
        val type = WeekType.CURRENT
        override val progress = weekProgress
        /**
         * Rounded share of the goal, for example 2 of 3 gives 66.67, which rounds to 67, and
         * progress above the goal gives values over 100.
         */
        val completionPercent = (weekProgress.toFloat() / weekGoal * 100).roundToInt()
        val titleResId = getTitleResId(weekIndex)
    }

    data class Future(
        override val weekIndex: Int,
        val weekGoal: Int,
    ) : WeeklyPlanUiState, Serializable {
        val type = WeekType.FUTURE
        /**
         * A future week always starts with zero progress.
         */
        override val progress = 0
        val titleResId = getTitleResId(weekIndex)
    }
}
