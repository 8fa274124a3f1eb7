/*
 * Holds the workout-days screen state; @Immutable lets Compose treat equal instances as unchanged
 * and skip recomposition.
 */
package com.elnotor.ui.onboarding.workout_days

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.enums.TrainingDay
import com.elnotor.domain.testania.WorkoutDaysHeaderVariant

@Immutable
data class UiState(
    val trainingDays: List<TrainingDay>,
    val headerVariant: WorkoutDaysHeaderVariant,
    val isAutoSelectAllowed: Boolean,
    val isAutoSelectMode: Boolean
)
