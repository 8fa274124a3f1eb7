/*
 * Opens the player for a tapped exercise list item once workout arguments are non-null, with no
 * leading rest, and records that exercise as the reported one.
 */
package com.elnotor.ui.gym_player

import com.elnotor.ui.gym_player.exercises.ExercisesListUiEffect
import com.elnotor.ui.workout.preview.adapter.ExerciseItem
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun GymPlayerViewModel.onExerciseClicked(item: ExerciseItem) {
    val gymArgs = workoutArgsFlow.filterNotNull().first()
    val playerArgs = createPlayerArgs(item.exercise, item.workoutBlock, gymArgs, false)
    navigationEventsFlow.tryEmit(ExercisesListUiEffect.OpenPlayer(playerArgs))
    reportedExerciseId.value = item.exercise.id
}
