/*
 * Exercise row of the preview list. It holds the exercise with its block and its position and
 * display flags. isChangeable decides from the block's alternatives, the exercise's symmetry, its
 * related exercises and its completion whether it may be swapped.
 */
package com.elnotor.ui.workout.preview.adapter

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock

data class ExerciseItem(
    val exercise: Exercise,
    val workoutBlock: WorkoutBlock,
    val firstInBlock: Boolean,
    val lastInBlock: Boolean,
    val loopCount: Int,
    val needShowExerciseDetails: Boolean,
    val gymExerciseInfo: GymExerciseInfo?,
    val completionProgress: Float = 0f,
    val addTagForWelcomeTooltip: Boolean = false,
    val highlightForWelcomeTooltip: Boolean = false,
) : ItemRow(RowType.EXERCISE) {
    fun isChangeable(): Boolean {
        // Completion means progress exactly 1f, so 0.99f still counts as unfinished.
        val isExerciseCompleted = completionProgress == 1f
        // Alternatives for the target area count only for an unfinished, symmetrical or left-sided
        // exercise. Related exercises count regardless, so a completed exercise with related
        // exercises is still changeable.
        val hasTargetAreaAlternativeOrRelativeExercises = !isExerciseCompleted && !workoutBlock
            .alternatives?.get(exercise.targetArea).isNullOrEmpty() &&
            (exercise.symmetry == Exercise.Symmetry.SYMMETRICAL || exercise.symmetry == Exercise.Symmetry.LEFT)
        val hasRelativeExercises = exercise.relatedExercises.isNullOrEmpty().not()

        return hasTargetAreaAlternativeOrRelativeExercises || hasRelativeExercises
    }
}
