/*
 * Builds the effect that opens the abandon-reasons screen when a workout is closed. The effect
 * carries the workout's origin and how far along it got as a whole percentage. The returned object
 * is invoked with a modification scope. It suspends until workout data and the block playlists are
 * available, then sends a single OpenAbandonReasonsScreen effect through the view model.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_arch.mvi.MviViewModel

internal fun NewHomePlayerTrainingViewModel.CloseWorkoutEffectSender(
    viewModel: NewHomePlayerTrainingViewModel
) = object {
    suspend operator fun invoke(
        modificationScope: MviViewModel<UiState, Event, UiEffect>.ModificationScope
    ) {
        val workoutArgs = viewModel.workoutDataState.filterNotNull().first().workoutArgs
        // Only BUILDER maps to "Workout Creator"; every other source, including any added later,
        // is reported as "daily_plan".
        val source = when (workoutArgs.workoutSource) {
            WorkoutSource.BUILDER -> "Workout Creator"
            else -> "daily_plan"
        }
        val restExercisesCount = viewModel.restExercisesState.value.count { !it.first.isRest() }
        // Suspends until the first non-empty map of block playlists is emitted.
        val blockPlaylists = viewModel.exercisesPlaylistsByBlocks.filter { it.isNotEmpty() }.first()
        val allExercises = blockPlaylists.values.flatten()
        val totalExercisesCount = allExercises.count { !it.isRest() }
        // The zero check matters because 0f/0 is NaN and roundToInt throws on NaN. Example: 3 of 8
        // gives 37.5, which rounds to 38.
        val progress = if (totalExercisesCount != 0) {
            (restExercisesCount.toFloat() / totalExercisesCount * 100).roundToInt()
        } else {
            0
        }
        viewModel.sendEffect(
            modificationScope,
            UiEffect.OpenAbandonReasonsScreen(
                workoutId = workoutArgs.workoutId,
                workoutName = workoutArgs.workoutName,
                workoutType = workoutArgs.workoutType,
                source = source,
                progress = progress
            )
        )
    }
}
