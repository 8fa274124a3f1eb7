/*
 * Models each entry of a completed-activity list as one of five immutable variants that share a
 * completion timestamp and a fixed type string. Code that consumes the list can branch on the
 * sealed subtype or on type. WeeklyRecap works out its week tag resource from weekNumber unless
 * one is passed in.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.enums.TargetArea
import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.ui.recap.WorkoutInfo
import com.elnotor.ui.recap.weekTagResId
import kotlinx.collections.immutable.ImmutableList
import java.time.LocalDateTime

@Immutable
sealed interface CompletedActivityItemUiState {

    val completionDate: LocalDateTime
    /**
     * Each variant sets this as a constant in its body rather than as a constructor parameter, so
     * copy() cannot change it and equals and hashCode ignore it.
     */
    val type: String

    @Immutable
    data class MainWorkout(
        val name: String?,
        val durationMinutes: Int,
        val targetAreas: List<TargetArea>,
        val workoutType: WorkoutTypeData,
        val workoutDay: Int,
        val weekGoal: Int,
        override val completionDate: LocalDateTime,
        val workoutIndex: Int,
    ) : CompletedActivityItemUiState {
        override val type: String = "main"
    }

    @Immutable
    data class Workout(
        val name: String?,
        val durationMinutes: Int,
        val targetAreas: List<TargetArea>,
        val workoutType: WorkoutTypeData,
        override val completionDate: LocalDateTime,
        val workoutIndex: Int,
    ) : CompletedActivityItemUiState {

        override val type: String = "custom"
    }

    @Immutable
    data class Challenge(
        val name: String? = "7-MINUTE",
        val workoutType: WorkoutTypeData,
        val durationDays: Int = 5,
        val completedDays: Int = 3,
        override val completionDate: LocalDateTime,
    ) : CompletedActivityItemUiState {
        override val type: String = "challenges"
    }

    @Immutable
    data class Walking(
        val steps: Int = 9999,
        val stepsGoal: Int = 10_000,
        override val completionDate: LocalDateTime,
    ) : CompletedActivityItemUiState {
        override val type: String = "walking"
    }

    @Immutable
    data class WeeklyRecap(
        val isAlreadyShown: Boolean,
        val weekNumber: Int,
        val weekResId: Int = weekTagResId(weekNumber),
        val itemResId: Int,
        val titleResId: Int,
        val workoutsCount: Int,
        val timeMinutes: Int,
        val percentageIncrease: Int?,
        val workoutItems: ImmutableList<WorkoutInfo>,
        override val completionDate: LocalDateTime,
    ) : CompletedActivityItemUiState {
        override val type: String = "WEEKLY_RECAP"
    }
}
