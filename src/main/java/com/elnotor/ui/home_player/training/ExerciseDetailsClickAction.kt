/*
 * Handles a tap on an exercise's details. It may track a tutorial analytics event, then calls
 * setClickedOnInfoInteractor and waits for workout data. It then picks the exercise by its flat
 * position across all blocks and sends an effect that opens the details screen with that exercise
 * and the workout's id, name and type.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.analytics.TutorialType
import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_arch.mvi.MviViewModel

internal class ExerciseDetailsClickAction(
    private val viewModel: NewHomePlayerTrainingViewModel,
    private val index: Int

) {
    suspend operator fun invoke(
        scope: MviViewModel<UiState, Event, UiEffect>.ModificationScope,
        coroutineScope: CoroutineScope
    ) {
        // Reads only the first value of the tutorial flag, and does so before the click is marked
        // below.
        if (viewModel.showInfoTutorialInteractor().first()) {
            viewModel.analyticsTracker.track(TutorialType.ExerciseDetails)
        }
        viewModel.setClickedOnInfoInteractor()
        // Suspends until workoutDataState holds a non-null value.
        val workoutArgs = viewModel.workoutDataState.filterNotNull().first().workoutArgs
        // The index runs across blocks in map order: with blocks of 3 and 2 exercises, index 4 is
        // the second block's second exercise.
        val exercise = viewModel.exercisesPlaylistsByBlocks.value.values.flatten()[index]
        viewModel.sendEffect(
            scope,
            UiEffect.OpenExerciseDetailsScreen(
                exercise,
                workoutId = workoutArgs.workoutId,
                workoutName = workoutArgs.workoutName,
                workoutType = workoutArgs.workoutType,
            )
        )
    }
}
