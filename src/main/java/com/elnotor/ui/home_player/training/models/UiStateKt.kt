/*
 * Supplies UiState's default progress bar: only the TRAINING block, with one
 * WorkoutExerciseProgress(0f, false) entry, built once when UiStateKt loads.
 */
@file:JvmName("UiStateKt")

package com.elnotor.ui.home_player.training.models

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.ui.gym_player.components.WorkoutExerciseProgress
import com.elnotor.ui.gym_player.components.WorkoutPlayerProgressBarUiState

val initialProgressBarState = WorkoutPlayerProgressBarUiState(
    mapOf(
        BlockType.TRAINING to listOf(WorkoutExerciseProgress(0f, false)),
    ),
)
