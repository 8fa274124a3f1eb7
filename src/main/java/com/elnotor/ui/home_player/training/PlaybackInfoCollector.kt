/*
 * Forwards each playback info update to onEvent and records its window and position in the
 * saveable state. It keeps the stored playlist, so MediaUrlsLoader can later restore from it.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableState

import com.elnotor.ui.home_player.training.models.SaveablePlayerPlaybackInfo
import com.elnotor.ui.home_player.training.models.UiEvent

import tech.torravel.exoplayer_compose.ExoPlayerState

internal class PlaybackInfoCollector(
    val playbackInfoState: MutableState<SaveablePlayerPlaybackInfo>,
    val onEvent: (UiEvent) -> Unit,
) : suspend (ExoPlayerState.PlaybackInfo) -> Unit {
    override suspend fun invoke(playbackInfo: ExoPlayerState.PlaybackInfo) {
        // The event is sent before the saved window and position are updated.
        onEvent(UiEvent.OnPlaybackInfoUpdate(playbackInfo = playbackInfo))

        playbackInfoState.value = playbackInfoState.value.copy(
            window = playbackInfo.window,
            position = playbackInfo.position,
        )
    }
}
