/*
 * Replaces one exercise with another in the preview's block list, rebuilding the affected block
 * through the view model's exchange interactor.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.ui.workout.change_exercise.ExerciseToChange

suspend fun changeExercise(viewModel: WorkoutPreviewViewModel, exerciseChange: ExerciseToChange, replacementChange: ExerciseToChange) {
    val exercise = exerciseChange.exercise
    val replacementExercise = replacementChange.exercise
    // The block is found by the replacement's block id, while the exercise being replaced is
    // matched by its own id.
    val block = viewModel.mutableBlocks.value.find { it.blockId == replacementChange.workoutBlockId }
    // nothing to change unless the block exists and contains the exercise
    if (block == null || block.exercises.none { it.id == exercise.id }) return
    val updatedBlock = viewModel.exchangeExerciseInteractor.exchange(exercise, replacementExercise, block)
    // Only the block sharing the updated block's id is swapped; the others keep their position.
    viewModel.mutableBlocks.value = viewModel.mutableBlocks.value.map {
        if (it.blockId == updatedBlock.blockId) {
            updatedBlock
        } else it
    }
}
