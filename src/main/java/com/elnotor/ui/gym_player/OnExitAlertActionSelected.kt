/*
 * Handles the choice made in the workout exit alert. Stop and continue do nothing here, logging
 * completes the workout, and finishing tracks a close event and opens the abandon-reasons screen
 * with progress counts.
 */
package com.elnotor.ui.gym_player

import com.elnotor.ui.gym_player.exercises.ExitAlertAction
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun GymPlayerViewModel.onExitAlertActionSelected(action: ExitAlertAction) {
    // Awaited before the branch, so even the no-op choices suspend until workout args exist.
    val currentArgs = workoutArgsFlow.filterNotNull().first()
    when (action) {
        ExitAlertAction.StopWorkout -> Unit

        // Continuing keeps the workout running.
        ExitAlertAction.ContinueWorkout -> Unit

        ExitAlertAction.LogWorkout -> {
            hasPendingOptionalWarmUp = true
            completeWorkout()
        }

        ExitAlertAction.FinishWorkout -> {
            hasPendingOptionalWarmUp = true
            trackTrainingComplete("close")
            val completedExercisesCount = getCompletedExercisesCount()
            val exercisesCount = currentArgs.exercisesCount
            // Suspends until a non-null player state is present, and that value is passed to the
            // abandon screen.
            val playerState = playerState.filterNotNull().first()
            uiEffectsFlow.tryEmit(
                UiEffect.OpenAbandonReasonsScreen(
                    completedExercisesCount = completedExercisesCount,
                    exercisesCount = exercisesCount,
                    currentWorkoutArgs = currentArgs,
                    playerState = playerState,
                )
            )
        }
    }
}
