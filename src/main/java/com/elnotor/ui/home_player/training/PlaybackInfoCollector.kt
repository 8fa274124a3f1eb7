package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableState

import com.elnotor.ui.home_player.training.models.SaveablePlayerPlaybackInfo
import com.elnotor.ui.home_player.training.models.UiEvent

import tech.torravel.exoplayer_compose.ExoPlayerState

internal class PlaybackInfoCollector(
    val playbackInfoState: MutableState<SaveablePlayerPlaybackInfo>,
    val onEvent: (UiEvent) -> Unit,
) : suspend (ExoPlayerState.PlaybackInfo) -> Unit {
    override suspend fun invoke(p1: ExoPlayerState.PlaybackInfo) {
        val playbackInfoState = playbackInfoState
        val onEvent = onEvent

        // The event is sent before the stored window and position change.
        onEvent(UiEvent.OnPlaybackInfoUpdate(playbackInfo = p1))

        // copy keeps the saved playlist, which MediaUrlsLoader compares on reload.
        playbackInfoState.value = playbackInfoState.value.copy(
            window = p1.window,
            position = p1.position,
        )
    }
}
