/*
 * Swaps one exercise for another inside its workout block, then saves the updated block list. The
 * block is found by the new exercise's block id. If no block matches, nothing is changed or saved.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class ReplaceExerciseEffect(
    private val viewModel: NewHomePlayerTrainingViewModel,
    private val oldExercise: ExerciseToChange,
    private val newExercise: ExerciseToChange
) {
    suspend operator fun invoke() {
        with(viewModel) {
            val workoutBlock = exercisesByBlockFlow.value.find {
                it.blockId == newExercise.workoutBlockId
            } ?: return@with

            val newBlock = exchangeExerciseInteractor(
                oldExer = oldExercise.exercise,
                newExer = newExercise.exercise,
                workoutBlock = workoutBlock
            )

            // update applies this mapping atomically. It replaces only the block with the matching
            // id and keeps all other blocks in their order.
            exercisesFlow.update { list ->
                list.map { block ->
                    if (block.blockId == workoutBlock.blockId) newBlock else block
                }
            }

            // This suspends until the workout data is non-null. The saved blocks are read from
            // exercisesFlow after the update.
            val workoutData = workoutDataState.filterNotNull().first()

            workoutDataHolder.save(
                workoutData.withWorkoutArgs(
                    workoutData.workoutArgs.copyWithWorkoutBlocks(exercisesFlow.value)
                )
            )
        }
    }
}
