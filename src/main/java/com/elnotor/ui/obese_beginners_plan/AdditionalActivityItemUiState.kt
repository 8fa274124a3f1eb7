/*
 * Defines Compose UI state for additional activity items; Challenge, the only variant, reports
 * progress as completedDays out of durationDays.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.enums.WorkoutTypeData

@Immutable
sealed interface AdditionalActivityItemUiState {
    /**
     * workoutId, name and image may be null, so the UI must handle a challenge without them.
     */
    data class Challenge(
        val id: Int,
        val workoutId: Int?,
        val name: String?,
        val image: String?,
        val workoutType: WorkoutTypeData,
        val durationDays: Int,
        val completedDays: Int,
        val isExclusive: Boolean,
    ) : AdditionalActivityItemUiState {
        // Preset seven-day challenge with three days completed
        constructor(workoutType: WorkoutTypeData) : this(
            id = 1,
            workoutId = null,
            name = "7-MINUTES",
            image = null,
            workoutType = workoutType,
            durationDays = 7,
            completedDays = 3,
            isExclusive = true,
        )
    }
}
