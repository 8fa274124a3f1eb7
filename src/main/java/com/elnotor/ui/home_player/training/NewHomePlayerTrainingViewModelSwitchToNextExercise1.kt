/*
 * Runs when the player leaves the current exercise, either finished or skipped. For a non-rest
 * exercise it reports a finish or skip event with the playback position. It then records the
 * exercise from the UI state in one of two model lists, chosen by whether playback went past the
 * intro. Finally it advances in one of three ways: ending an active rest, launching workout
 * completion, or moving the exercise index to the preview's index.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import com.elnotor.ui.home_player.training.models.PlayerExerciseInfo
import com.elnotor.ui.home_player.training.models.WhatsNextInfo
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_analytics.events.product.CustomProductEvent
import tech.torravel.fitapps_arch.mvi.MviViewModel

internal class NewHomePlayerTrainingViewModelSwitchToNextExercise1(
    private val model: NewHomePlayerTrainingViewModel,
    private val isFinished: Boolean
) : suspend (MviViewModel<UiState, Event, UiEffect>.ModificationScope, CoroutineScope) -> Unit {

    override suspend fun invoke(modificationScope: MviViewModel<UiState, Event, UiEffect>.ModificationScope, coroutineScope: CoroutineScope) {
        val currentPlaybackPosition = model.getCurrentPlaybackPosition()
        val currentExercise = model.getCurrentExercise()
        val analyticsTracker = model.analyticsTracker
        if (!currentExercise.isRest()) {
            val exerciseParams = analyticsTracker.buildExerciseParams(currentExercise, currentPlaybackPosition)
            val eventName = if (isFinished) "player__exercise__finish" else "player__exercise__skipped"
            analyticsTracker.analyticsTracker.track(CustomProductEvent(eventName, exerciseParams))
        }
        // The preview is read here, before the branches below decide how to advance.
        val whatsNextInfo = modificationScope.state.playerUiState.whatsNextInfo
        val playerExerciseInfo = modificationScope.state.playerUiState.currentExercise
        if (playerExerciseInfo != null) {
            // The index stored in the UI state is resolved against the playlists. If either step
            // yields null, nothing is recorded.
            val currentExerciseInfo = NewHomePlayerTrainingViewModel.findExerciseByIndex(model, model.exercisesPlaylistsByBlocks.value, playerExerciseInfo.index)
            if (currentExerciseInfo != null) {
                val exercise = currentExerciseInfo.first
                val workoutBlock = currentExerciseInfo.second
                // Where the exercise is recorded depends on whether playback went past the intro
                if (model.getCurrentPlaybackPosition() > PlayerExerciseInfo.defaultIntroDuration) {
                    val flow = model.restExercisesState
                    // The list is copied, extended and reassigned as a whole, so the stored value
                    // is replaced instead of mutated in place.
                    val list = flow.value.toMutableList()
                    list.add(Pair(exercise, workoutBlock))
                    flow.value = list
                } else {
                    val flow2 = model.selectedExercisesState
                    val list2 = flow2.value.toMutableList()
                    list2.add(Pair(exercise, workoutBlock))
                    flow2.value = list2
                }
            }
        }
        // An active rest takes priority. Finishing it dispatches OnRestFinished even when the
        // preview says EndOfWorkout.
        if (modificationScope.state.playerUiState.restState != null) {
            model.dispatchEvent(Event.OnRestFinished)
        } else if (whatsNextInfo == WhatsNextInfo.EndOfWorkout) {
            val job = model.workoutCompletionJob
            // Completion is launched only when no earlier completion job exists or the earlier one
            // is no longer active, so repeated calls do not start it twice.
            if (job == null || !job.isActive) {
                model.workoutCompletionJob = model.modify(modificationScope, true, null, NewHomePlayerTrainingViewModelCompleteWorkout1(model, false))
            }
        } else if (whatsNextInfo != null) {
            // Only the index is written here; with a null preview nothing advances.
            model.currentExerciseIndex.value = whatsNextInfo.index
        }
    }
}
