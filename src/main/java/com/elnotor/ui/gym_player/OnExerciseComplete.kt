/*
 * Moves the player from a finished exercise to the next exercise in the same block that still has
 * an unfinished round. If no such exercise follows, it hands control to onBlockComplete.
 */
package com.elnotor.ui.gym_player

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core.extention.emitValue

internal suspend fun GymPlayerViewModel.onExerciseComplete(blockId: Int, exerciseId: Int) {
    val workoutArgs = workoutArgsFlow.filterNotNull().first()
    val blocks = workoutBlocks.first { it.isNotEmpty() }
    val block = blocks.first { it.blockId == blockId }
    // Rest items are skipped, and repeated ids collapse to their first occurrence, so each
    // exercise is checked only once.
    val availableExercises = block.exercises.filter { !it.isRest() }.distinctBy {
        it.id
    }
    // If exerciseId is absent, the index is -1 and drop(0) keeps the whole list, so the search
    // starts from the first exercise.
    val currExerciseIndex = availableExercises.indexOfFirst { it.id == exerciseId }
    // Next exercise after the current one that still has an uncompleted round.
    val notCompletedExercise = availableExercises
        .drop(currExerciseIndex + 1)
        .firstOrNull { exercise ->
            val exerciseRounds = getRoundsData(exercise.id)
            // An exercise with no rounds data counts as finished and is passed over.
            exerciseRounds.isNotEmpty() && exerciseRounds.any { !it.isCompleted }
        }

    if (notCompletedExercise == null) {
        onBlockComplete(blockId)
        return
    }

    val nextExercise = createPlayerArgs(
        exercise = notCompletedExercise,
        currentBlock = block,
        workoutArgs = workoutArgs,
        startWithRest = true
    )
    uiEffectsFlow.emitValue(UiEffect.OpenExercise(nextExercise, false))
    reportedExerciseId.value = notCompletedExercise.id
}
