/*
 * Groups the exercise, its workout context and the source that opened the screen into one
 * Serializable argument for exercise details.
 */
package com.elnotor.ui.workout.details

import com.elnotor.domain.model.enums.WorkoutTypeData
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.ui.workout.change_exercise.SourceOfOpen
import java.io.Serializable

data class ExerciseDetailsArgs(
    val exercise: Exercise,
    val workoutId: Int,
    val workoutName: String?,
    val workoutType: WorkoutTypeData,
    val source: SourceOfOpen,
    val workoutBlockId: Int?,
    val exerciseAlternatives: List<Exercise>?,
    val isGymPlayer: Boolean,
) : Serializable {
    /**
     * True only when a block id is present and the alternatives list is non-null and non-empty. It
     * is computed once, when the object is built.
     */
    val hasAlternatives = workoutBlockId != null && !exerciseAlternatives.isNullOrEmpty()
}
