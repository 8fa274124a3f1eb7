/*
 * Starts two child coroutines in the caller's scope that watch an ExoPlayer state. One forwards
 * playback info to the UI event handler and keeps the previous playback state in the shared
 * MutableState. The other reports each time playback reaches the ended state.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.elnotor.ui.home_player.training.models.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tech.torravel.exoplayer_compose.ExoPlayerState

fun CoroutineScope.collectPlayerState(
    playerState: ExoPlayerState,
    uiEventHandler: (UiEvent) -> Unit,
    prevPlaybackState: MutableState<PlaybackState?>
) {
    playerState.progressIntervalMillis = 100L
    launch {
        playerState.observePlaybackInfo(uiEventHandler, prevPlaybackState)
    }
    launch {
        // snapshotFlow emits again whenever the snapshot state read by the reader changes, and
        // launchIn(this) keeps collecting until this coroutine is cancelled.
        snapshotFlow(parametrizedPlayerStateReader(playerState))
            // 4 is the player's "ended" playback state
            .filter { state -> state == 4 }
            .onEach(playbackEndedHandler(uiEventHandler))
            .launchIn(this)
    }
}
