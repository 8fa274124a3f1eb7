/*
 * Turns a tapped exercise into a navigation effect: a training block opens that exercise with its
 * rounds, and any other block opens the pre/post list with the ids of its fully completed
 * exercises.
 */
package com.elnotor.ui.gym_player.exercises

import com.elnotor.domain.model.workout.BlockType
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun GymPlayerExercisesViewModel.onExerciseClicked(exerciseItem: ExerciseItem) {
    // Suspends until the view model has non-null workout args, so a tap before loading waits
    // rather than fails.
    val workoutArgs = workoutArgsFlow.filterNotNull().first()
    val workoutBlock = exerciseItem.workoutBlock
    if (workoutBlock.type == BlockType.TRAINING) {
        val roundsData = roundsData.value[exerciseItem.exercise.id] ?: emptyList()
        // Only a progress of exactly 1f counts as finished, so 0.99 does not.
        val isExerciseFinished = exerciseItem.progress == 1f
        uiEffects.tryEmit(
            UiEffect.OpenMainExercise(
                exerciseItem.exercise,
                roundsData,
                exerciseItem.workoutBlock,
                isExerciseFinished,
                workoutArgs
            )
        )
    } else {
        val roundsDataByExerciseId = roundsData.value
        // Exercises without any rounds data are not counted as completed
        val completedExercisesIds = exerciseItem.workoutBlock.exercises
            .mapNotNull { exercise ->
                val roundsData = roundsDataByExerciseId[exercise.id]
                // all() is true on an empty list, so an exercise with an empty round list counts
                // as completed.
                exercise.id.takeIf { roundsData != null && roundsData.all { round -> round.isCompleted } }
            }
            .toSet()
        uiEffects.tryEmit(
            UiEffect.OpenPrePostExercises(
                exerciseItem.workoutBlock,
                completedExercisesIds,
                workoutArgs
            )
        )
    }
}
