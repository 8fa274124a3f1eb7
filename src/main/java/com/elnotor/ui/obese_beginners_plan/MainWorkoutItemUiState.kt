/*
 * Carries everything one main-workout card displays as a single immutable value, with flags saying
 * whether it is editable or upcoming; name and image resource may be null.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.model.enums.TargetArea
import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.enums.WorkoutTypeData

@Immutable
data class MainWorkoutItemUiState(
    val name: String?,
    val imageRes: Int?,
    val durationMinutes: Int,
    val targetAreas: List<TargetArea>,
    val workoutType: WorkoutTypeData,
    val workoutDay: Int,
    val weekGoal: Int,
    val isEditable: Boolean,
    val isUpcoming: Boolean,
    val workoutIndex: Int,
)
