/*
 * Advances the player past the current step. It first records the step that just ended in one of
 * two view model lists, depending on how long it ran. Then it finishes the rest, completes the
 * workout, or moves exerciseIndex to the index of the what's-next preview.
 */
package com.elnotor.ui.home_player

import android.os.SystemClock
import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.PlayerExerciseInfo
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import com.elnotor.ui.home_player.training.models.WhatsNextInfo
import tech.torravel.fitapps_arch.mvi.MviViewModel

internal suspend fun MviViewModel<UiState, Event, UiEffect>.StateTransactionScope.switchToNextExercise(
    model: NewHomePlayerTrainingViewModel
) {
    val nextExerciseInfo = (currentState().playerUiState.whatsNextInfo)
    currentState().playerUiState.exerciseInfo?.also { prevExerciseInfo ->
        model.findExerciseAtIndex(
            model.exercisesPlaylistsByBlocks.value,
            prevExerciseInfo.index
        )?.also { (exercise, exerciseBlock) ->
            val isBlock = SystemClock.elapsedRealtime() - prevExerciseInfo.startTimestamp >=
                    PlayerExerciseInfo.MIN_DURATION
            if (isBlock) {
                // A new list is assigned instead of mutating the old one, so the holder receives a
                // new list instance.
                model.blockExercisePairs.value = model.blockExercisePairs.value
                    .toMutableList()
                    .apply { add(exercise to exerciseBlock) }
            } else {
                model.completedExercises.value =
                    model.completedExercises.value
                        .toMutableList()
                        .apply { add(exercise to exerciseBlock) }
            }
        }
    }

    val isResting = currentState().playerUiState.restInfo != null

    // Rest takes priority, so finishRest runs even when the preview is EndOfWorkout; a null
    // preview outside a rest changes nothing.
    when {
        isResting -> model.finishRest(this)
        nextExerciseInfo == WhatsNextInfo.EndOfWorkout -> {
            model.launchStateTransaction(
                this,
                true,
                model.completeWorkout()
            )
        }

        else -> nextExerciseInfo?.also { model.exerciseIndex.value = it.index }
    }
}
