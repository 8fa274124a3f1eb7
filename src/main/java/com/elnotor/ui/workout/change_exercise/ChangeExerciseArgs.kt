/*
 * Carries the inputs for changing one exercise: its variants, workout details, opening source and
 * a player flag. Implementing Serializable lets java.io serialization write it.
 */
package com.elnotor.ui.workout.change_exercise

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout.Exercise
import java.io.Serializable

data class ChangeExerciseArgs(
    val exerciseToChange: ExerciseToChange,
    val exerciseVariants: List<Exercise>,
    val workoutId: Int,
    val workoutName: String?,
    val workoutType: WorkoutTypeData,
    val source: SourceOfOpen,
    val isGymPlayer: Boolean
) : Serializable
