/*
 * Reports every unlogged main exercise to analytics, then opens the first of them in the block
 * that contains it, without a leading rest.
 */
package com.elnotor.ui.gym_player

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core.extention.emitValue

internal suspend fun GymPlayerViewModel.onOpenFirstUnloggedExercise() {
    val notLoggedExercises = getUnloggedMainExercisesItems()
    val notLoggedExerciseIds = notLoggedExercises.map { it.exercise.id }
    analyticsTracker.trackEvent(
        "unlogged_exercise_complete",
        mapOf("exercises" to notLoggedExerciseIds)
    )
    val playerExerciseItems = notLoggedExercises
    // With no unlogged exercises, the event is still sent with an empty list and nothing opens.
    val exercise = playerExerciseItems.firstOrNull()?.exercise ?: return
    val workoutArgs = workoutArgsFlow.filterNotNull().first()
    val blocks = workoutBlocks.first { it.isNotEmpty() }
    // The first block holding this exercise id wins; if none holds it, nothing is opened.
    val currentBlock = blocks.firstOrNull { block ->
        block.exercises.any { it.id == exercise.id }
    } ?: return
    val playerArgs = createPlayerArgs(
        exercise = exercise,
        currentBlock = currentBlock,
        workoutArgs = workoutArgs,
        startWithRest = false
    )
    uiEffectsFlow.emitValue(UiEffect.OpenExercise(playerArgs, false))
    reportedExerciseId.value = exercise.id
}
