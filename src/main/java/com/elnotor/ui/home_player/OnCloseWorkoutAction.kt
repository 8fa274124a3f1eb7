/*
 * Builds and sends the effect that opens the abandon-reasons screen when the user leaves a
 * workout. The effect reports the training time, the percentage of non-rest exercises done, the
 * workout type and id, and a source label.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_arch.mvi.MviViewModel
import kotlin.math.roundToInt

/**
 * Выход из тренировки.
 */
internal class OnCloseWorkoutAction(
    private val viewModel: NewHomePlayerTrainingViewModel,
) {
    suspend operator fun invoke(stateScope: MviViewModel<UiState, Event, UiEffect>.StateTransactionScope) {
        val workoutData = viewModel.workoutData.filterNotNull().first()
        val workoutArgs = workoutData.programCreationArguments

        // Only the BUILDER source is labelled "Workout Creator"; every other source is reported as
        // daily_plan.
        val workoutSource = if (workoutArgs.workoutSource == WorkoutSource.BUILDER) {
            "Workout Creator"
        } else {
            "daily_plan"
        }

        // Every non-rest entry in blockExercisePairs counts toward the progress numerator.
        val countCompletedExercises = viewModel.blockExercisePairs.value.count { (exercise, _) ->
            !exercise.isRest()
        }

        // Waits for the first non-empty block map and skips any empty emissions, then counts the
        // non-rest exercises across all of its blocks.
        val playlistsByBlocks = NonEmptyBlockExercisesFlow(viewModel.exercisesPlaylistsByBlocks).first()
        val allExercises = playlistsByBlocks.flatMap { (_, exercises) -> exercises }
            .filter { exercise -> !exercise.isRest() }
        val countAllExercises = allExercises.count()

        // The result is zero when there are no non-rest exercises, which avoids dividing by zero.
        // Otherwise, for example, 3 of 8 gives 37.5, which rounds to 38.
        val progress = if (countAllExercises == 0) {
            0
        } else {
            ((countCompletedExercises.toFloat() / countAllExercises.toFloat()) * 100).roundToInt()
        }

        viewModel.sendMviEffect(
            stateScope,
            UiEffect.OpenAbandonReasonsScreen(
                totalTrainingTime = workoutArgs.trainingTime,
                progress = progress,
                workoutType = workoutArgs.workoutType,
                workoutId = workoutArgs.workoutId,
                source = workoutSource,
            )
        )
    }
}
