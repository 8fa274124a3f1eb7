/*
 * Reducer applied when the player reaches a new exercise or rest; it rebuilds the header buttons,
 * player fields and progress bar in one state copy. Tutorial flags, debug preferences and block
 * playlists are read from the view model when it is invoked, not at construction. Progress comes
 * from walking every playlist item and comparing its position with currentIndex.
 */
package com.elnotor.ui.home_player.training

import android.os.SystemClock
import com.elnotor.domain.model.workout.BlockType
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.gym_player.components.WorkoutExerciseProgress
import com.elnotor.ui.gym_player.components.WorkoutPlayerProgressBarUiState
import com.elnotor.ui.home_player.training.models.PlayerExerciseInfo
import com.elnotor.ui.home_player.training.models.PlayerHeaderButtonsState
import com.elnotor.ui.home_player.training.models.UiState
import com.elnotor.ui.home_player.training.models.WhatsNextInfo

private class StartExerciseStateChange(
    private val viewModel: NewHomePlayerTrainingViewModel,
    private val block: WorkoutBlock?,
    private val info: PlayerExerciseInfo,
    private val exercisesByIndex: Map<Int, Exercise>,
    private val currentIndex: Int,
    private val whatsNextInfo: WhatsNextInfo
) : (UiState) -> UiState {

    override fun invoke(state: UiState): UiState {
        val player = state.playerUiState
        var newButtons = player.headerButtonsState
        if (block?.blockType == BlockType.TRAINING) {
            val currentTime = SystemClock.elapsedRealtime()
            val infoState = newButtons.info.let {
                // A tutorial flag that is on while educationStartTime is still -1 means the
                // tutorial has not started, so the button is replaced by a highlighted one stamped
                // with the current elapsed time; otherwise the existing state is kept.
                if (viewModel.showInfoTutorialState.value && it.educationStartTime == -1L) {
                    null
                } else {
                    it
                }
            } ?: PlayerHeaderButtonsState.InfoState(
                inDetailsMode = true,
                highlighted = true,
                educationStartTime = currentTime
            )
            val changeExercise = newButtons.changeExercise
                .let {
                    // Same rule, but it copies the existing state so its other fields survive.
                    if (viewModel.showChangeTutorialState.value && it.educationStartTime == -1L) {
                        null
                    } else {
                        it
                    }
                } ?: newButtons.changeExercise.copy(
                inDetailsMode = true,
                highlighted = true,
                educationStartTime = currentTime
            )
            newButtons = newButtons.copy(info = infoState, changeExercise = changeExercise)
        }
        // During rest the button reflects whether the upcoming item is an exercise with
        // alternatives; any other upcoming item disables it.
        newButtons = newButtons.copy(
            changeExercise = newButtons.changeExercise.copy(
                available = if (info.isRest) {
                    (whatsNextInfo as? WhatsNextInfo.Exercise)?.hasAlternatives ?: false
                } else {
                    info.hasAlternatives
                }
            )
        )
        val exerciseQuantifier = info.toExerciseQuantifier(0L)
        val newExercisesIndexed = exercisesByIndex.values.toMutableList()
        // Walks back from the item before the current one to the nearest non-rest entry; e.g.
        // currentIndex 3 over [ex, rest, rest, cur] gives 0, and currentIndex 0 gives null.
        val exerciseIndex = (currentIndex - 1 downTo 0).firstOrNull { !newExercisesIndexed[it].isRest() }
        val newExercisesHidden = viewModel.debugPrefsManager.isNewExercisesHidden()
        val newPlayerUiState = player.copy(
            currentExercise = info,
            whatsNextInfo = whatsNextInfo,
            exerciseIntroRemainingSeconds = null,
            exerciseQuantifier = exerciseQuantifier,
            exerciseIndex = exerciseIndex,
            isCurrentExerciseRest = info.isRest,
            headerButtonsState = newButtons
        )
        val exercisesPlaylists = viewModel.exercisesPlaylistsByBlocks.value
        var exerciseListIndex = 0
        // Keys become block types; if two blocks share a type, the later one in iteration order
        // replaces the earlier.
        val newProgressState = WorkoutPlayerProgressBarUiState(
            exercisesPlaylists
                .mapValues { (_, playlist) ->
                    playlist.mapNotNull {
                        // The counter runs across all playlists and counts rests too, so it
                        // matches currentIndex; e.g. {A, rest} then {B, C} with currentIndex 2
                        // gives A done, B current, C pending, and the rest dropped.
                        val progress = if (!it.isRest()) {
                            WorkoutExerciseProgress(
                                progress = if (exerciseListIndex < currentIndex) 1f else 0f,
                                isCurrent = exerciseListIndex == currentIndex
                            )
                        } else {
                            null
                        }
                        exerciseListIndex++
                        progress
                    }
                }.mapKeys { it.key.blockType }
        )
        return state.copy(playerUiState = newPlayerUiState, progressBarUiState = newProgressState)
    }
}
