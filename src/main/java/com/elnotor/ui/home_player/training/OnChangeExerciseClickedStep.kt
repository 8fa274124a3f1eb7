/*
 * Handles a tap on an exercise's change action. It tracks a tutorial-shown event when the tutorial
 * flag is true, then finds the exercise and its block, and looks up alternatives for the
 * exercise's target area. If both are found, it marks the click and sends an effect that opens the
 * change screen with the workout arguments.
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

internal class OnChangeExerciseClickedStep(
    private val viewModel: NewHomePlayerTrainingViewModel,
    private val exerciseId: Int
) {

    suspend operator fun invoke(
        scope: MviViewModel<UiState, Event, UiEffect>.ModificationScope,
        coroutineScope: CoroutineScope
    ) {
        // Only the flow's first value is read, so later flag changes don't track again here.
        val tutorialNeedsToBeShown = viewModel.showChangeTutorialInteractor
            .invoke()
            .first()

        if (tutorialNeedsToBeShown) {
            viewModel.analyticsTracker
                .trackTutorialShown(TutorialType.ChangeExercise)
        }

        val exercisesPlaylistByBlocks = viewModel.exercisesPlaylistsByBlocks.value
        // exerciseId is passed as an index; a null result ends the step before the click flag is
        // set.
        val (exercise, block) = viewModel.findExerciseByIndex(exercisesPlaylistByBlocks, exerciseId)
            ?: return

        val alternativesMap = block.alternatives
        // A null alternatives map and a missing target-area key both end the step, after analytics
        // only.
        val alternatives = alternativesMap?.get(exercise.targetArea) ?: return

        viewModel.setClickedOnChangeExerciseInteractor(true)
        // Suspends until workout data is non-null, so the effect is sent only once it has loaded.
        val workoutData = viewModel.workoutDataState
            .filterNotNull()
            .first()
        viewModel.sendEffect(
            scope,
            UiEffect.OpenChangeExercise(
                exercise = exercise,
                blockId = block.blockId,
                alternatives = alternatives,
                workoutArgs = workoutData.workoutArgs
            )
        )
    }
}
