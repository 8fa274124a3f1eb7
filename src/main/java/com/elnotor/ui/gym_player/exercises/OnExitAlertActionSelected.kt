/*
 * Handles the choice made in the exit alert, and only finishing reports the close and opens the
 * abandon-reasons screen with round counts.
 */
package com.elnotor.ui.gym_player.exercises

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun GymPlayerExercisesViewModel.onExitAlertActionSelected(action: ExitAlertAction) {
    // This is read before the when, so every action, including those that do nothing, waits for
    // non-null workout args.
    val workoutArgs = workoutArgsFlow.filterNotNull().first()
    when (action) {
        // Continuing keeps the workout running; logging leads to the completion path.
        ExitAlertAction.ContinueWorkout -> {}
        ExitAlertAction.LogWorkout -> completeWorkout()
        ExitAlertAction.FinishWorkout -> {
            trackTrainingComplete("close")
            // The effect is emitted only after non-null training args are also available.
            uiEffects.tryEmit(
                UiEffect.OpenAbandonReasonsScreen(
                    getCompletedRoundsCount(),
                    workoutArgs.totalRoundsCount,
                    workoutArgs,
                    workoutTrainingArgs.filterNotNull().first(),
                )
            )
        }
        ExitAlertAction.StopWorkout -> {}
    }
}
