/*
 * Watches the player's playback info through a snapshot flow and hands every non-null value to
 * PlaybackInfoCollector, which forwards it and saves it.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import com.elnotor.ui.home_player.training.models.SaveablePlayerPlaybackInfo
import com.elnotor.ui.home_player.training.models.UiEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

import tech.torravel.exoplayer_compose.ExoPlayerState

internal class PlaybackInfoObserver(
    val playerState: ExoPlayerState,
    val onEvent: (UiEvent) -> Unit,
    val playbackInfoState: MutableState<SaveablePlayerPlaybackInfo>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = PlaybackInfoCollector(playbackInfoState, onEvent)
        // snapshotFlow re-reads the provider whenever snapshot state it read changes, and emits
        // only values that differ from the previous one.
        val flow = snapshotFlow(PlaybackInfoProvider(playerState))
        val flowable = flow.filterNotNull()
        // Suspends until the calling coroutine is cancelled. A newer value cancels the handling of
        // an older one.
        flowable.collectLatest(collector)
    }
}
