/*
 * Holds the immutable UI states for finished activity items: a main plan workout, a custom
 * workout, a challenge and a walking entry. Every variant exposes a completion date and a type
 * string, so code can read both through the interface alone.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.domain.model.enums.WorkoutTypeData
import java.time.LocalDateTime

@Immutable
sealed interface CompletedActivityItemUiState {
    /**
     * Each variant sets a fixed value, so two items of one class always carry the same tag.
     */
    val type: String
    val completionDate: LocalDateTime

    data class MainWorkout(
        val name: String?,
        val durationMinutes: Int,
        val targetAreas: List<TargetArea>,
        val workoutType: WorkoutTypeData,
        val workoutDay: Int,
        val weekGoal: Int,
        override val completionDate: LocalDateTime,
        val workoutIndex: Int
    ) : CompletedActivityItemUiState {
        /**
         * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
         * leave it out.
         */
        override val type: String = "main"
    }

    data class Workout(
        val name: String?,
        val durationMinutes: Int,
        val targetAreas: List<TargetArea>,
        val workoutType: WorkoutTypeData,
        override val completionDate: LocalDateTime,
        val workoutIndex : Int
    ) : CompletedActivityItemUiState {
        override val type: String = "custom"
    }

    data class Challenge(
        val name: String?,
        val workoutType: WorkoutTypeData,
        val durationDays: Int,
        val completedDays: Int,
        override val completionDate: LocalDateTime
    ) : CompletedActivityItemUiState {
        override val type: String = "challenges"
    }

    data class Walking(
        val steps: Int,
        val stepsGoal : Int,
        override val completionDate: LocalDateTime
    ) : CompletedActivityItemUiState {
        override val type: String = "walking"
    }
}
