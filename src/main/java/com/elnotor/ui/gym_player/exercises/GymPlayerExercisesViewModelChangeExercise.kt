/*
 * Swaps one exercise for another inside a block, then saves the workout data with the new block
 * list.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun GymPlayerExercisesViewModel.changeExercise(
    exerciseToReplace: ExerciseToChange,
    replacementChange: ExerciseToChange
) {
    val blockId = replacementChange.blockId
    val oldExercise = exerciseToReplace.exercise
    val newExercise = replacementChange.exercise

    // Retries the swap until compareAndSet succeeds, so a concurrent change to the block list is
    // re-read rather than overwritten; if the block is missing, the call ends without saving.
    do {
        val blocks = mutableWorkoutBlocks.value
        val block = blocks.firstOrNull { it.id == blockId } ?: return
        val newBlock = exchangeExerciseInteractor(oldExercise, newExercise, block)
        val newBlocks = blocks.toMutableList().apply { set(indexOf(block), newBlock) }
    } while (!mutableWorkoutBlocks.compareAndSet(blocks, newBlocks))

    val workoutData = workoutData.filterNotNull().first()
        .let { it.copy(workoutArgs = it.workoutArgs.copy(blocks = mutableWorkoutBlocks.value)) }
    workoutDataHolder.save(workoutData)
}
