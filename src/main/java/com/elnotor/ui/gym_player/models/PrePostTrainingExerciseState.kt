/*
 * Immutable pairing of an exercise with its completion flag, marked Serializable and stable for
 * Compose.
 */
package com.elnotor.ui.gym_player.models

import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.workout.Exercise
import java.io.Serializable

@Immutable
data class PrePostTrainingExerciseState(
    val exercise: Exercise,
    val isCompleted: Boolean,
) : Serializable
