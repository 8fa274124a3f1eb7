/*
 * Works out the elapsed seconds and the map for music dimming and hands them to
 * handleDimmingDuration, and does nothing while volume is off. During a rest, the seconds are the
 * current exercise's duration minus the rest time left. Otherwise they come from the playback
 * position, and videoMap is used only for the first playlist, with restMap for everything else.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.PlayerExerciseInfo
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import kotlinx.coroutines.CoroutineScope
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.fitapps_arch.mvi.MviViewModel
import kotlin.math.ceil

internal class MusicDimmingAction(
    private val isRest: Boolean,
    private val viewModel: NewHomePlayerTrainingViewModel,
    private val playbackInfo: ExoPlayerState.PlaybackInfo?,
    private val exerciseInfo: PlayerExerciseInfo?
) {
    suspend operator fun invoke(
        scope: MviViewModel<UiState, Event, UiEffect>.ModificationScope,
        coroutineScope: CoroutineScope
    ) {
        if (!scope.currentState().playerUiState.volumeEnabled) return
        if (isRest) {
            val restState = scope.currentState().playerUiState.restState ?: return
            // toInt drops any fraction here, unlike the ceil used for video playback below.
            val roundedDuration = (viewModel.getCurrentExercise().durationInSeconds - restState.timeLeft).toInt()
            viewModel.handleDimmingDuration(scope, viewModel.restMap, roundedDuration, 1000)
        } else {
            val playbackInfo = playbackInfo ?: return
            val exerciseInfo = exerciseInfo ?: return
            // Rest exercises always count as not being on the first playlist
            val isFirstPlaylist = (playbackInfo.playlistIndex.takeIf { !exerciseInfo.isRest } ?: 1) == 0
            // Divides by 1000 and rounds up: 1500 gives 2, 2000 gives 2 and 0 gives 0.
            val roundedDuration = ceil(playbackInfo.currentDuration / 1000f).toInt()
            viewModel.handleDimmingDuration(scope, if (isFirstPlaylist) viewModel.videoMap else viewModel.restMap, roundedDuration, 100)
        }
    }
}
