/*
 * One exercise row of the workout detail list, holding the exercise, its block and its position
 * among blocks and exercises.
 */
package com.elnotor.ui.workout.detail.adapter.row

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock

internal data class ExerciseItem(
    var exercise: Exercise?,
    var workoutBlock: WorkoutBlock?,
    var blocksSize: Int,
    var blockIndex: Int,
    var exerciseIndex: Int,
    var needShowExerciseDetails: Boolean
) : ItemRow()
