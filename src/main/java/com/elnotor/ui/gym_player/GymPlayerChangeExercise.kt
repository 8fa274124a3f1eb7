/*
 * Swaps one exercise for another inside a workout block and persists the result. The block list is
 * replaced in a compare-and-set loop, then the stored workout data is rebuilt with the current
 * blocks and saved.
 */
package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.WorkoutArgs
import com.elnotor.domain.model.workout.WorkoutData
import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun GymPlayerViewModel.changeExercise(
    exerciseToChange: ExerciseToChange,
    exercise: ExerciseToChange
) {
    val old = exerciseToChange.exercise
    val new = exercise.exercise

    // retry until the block list is replaced without a concurrent change
    while (true) {
        val oldList = workoutBlocksState.value
        // If no block has the target id, the method returns and nothing is saved.
        val selectedWorkoutBlock = oldList
            .firstOrNull { it.blockId == exercise.workoutBlockId } ?: return

        val updatedBlock =
            exchangeExerciseInteractor.execute(old, new, selectedWorkoutBlock)
        val updatedList = oldList.toMutableList().apply {
            set(indexOf(selectedWorkoutBlock), updatedBlock)
        }
        // Fails when another update replaced the list after it was read; the loop then redoes the
        // exchange on the fresh list.
        if (workoutBlocksState.compareAndSet(
                oldList,
                updatedList
            )
        ) break
    }

    val currentWorkoutData = workoutData
        .filterNotNull()
        .first()
    val newWorkoutData = currentWorkoutData
        .withWorkoutArgs(
            workoutArgs = currentWorkoutData.workoutArgs.copyWithWorkoutBlocks(
                workoutBlocks = workoutBlocksState.value
            )
        )
    workoutDataHolder.save(newWorkoutData)
}
