package com.elnotor.ui.gym_player

import com.elnotor.domain.model.workout.BlockType
import kotlinx.coroutines.flow.first

suspend fun GymPlayerViewModel.onSkippedUnloggedExercises() {
    val unloggedExercises = getUnloggedMainExercisesItems().map { it.exercise.id }
    analyticsTracker.sendEvent(
        "unlogged_exercise_skip",
        mapOf("exercises" to unloggedExercises)
    )

    val block = workoutBlocks.first { it.isNotEmpty() }.last()
    if (block.blockType == BlockType.COOL_DOWN) {
        askUserForOptionalCoolDown(block)
    } else {
        completeWorkout()
    }
}
