/*
 * Bundles an exercise with its workout block id as one Serializable value.
 */
package com.elnotor.ui.workout.change_exercise

import com.elnotor.domain.model.workout.Exercise
import java.io.Serializable

data class ExerciseToChange(val exercise: Exercise, val workoutBlockId: Int) : Serializable
