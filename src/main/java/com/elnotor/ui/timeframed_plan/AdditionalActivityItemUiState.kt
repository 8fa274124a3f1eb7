/*
 * Holds the immutable UI states for extra activity items: a walking entry that works out its goal
 * progress and a whole percent from steps, and a challenge entry carrying its workout and day
 * counts.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.enums.WorkoutTypeData
import kotlin.math.floor

@Immutable
sealed interface AdditionalActivityItemUiState {
    data class Walking(
        val steps: Int,
        val stepsGoal: Int,
        val isPermissionGranted: Boolean
    ) : AdditionalActivityItemUiState {
        // Share of the step goal reached, clamped to 0..1
        val progress: Float = if (stepsGoal > 0) {
            (steps.toFloat() / stepsGoal).coerceIn(0f, 1f)
        } else 0f
        /**
         * Rounds down, so 1999 of 2000 steps gives 99, not 100.
         */
        val percent: Int = floor(progress * 100).toInt()
    }

    data class Challenge(
        val id: Int,
        val workoutId: Int?,
        val name: String?,
        val image: String?,
        val workoutType: WorkoutTypeData,
        val durationDays: Int,
        val completedDays: Int,
        val isExclusive: Boolean
    ) : AdditionalActivityItemUiState
}
