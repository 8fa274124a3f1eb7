/*
 * Turns each playback-state value it receives into one OnPlaybackEnded event.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiEvent

internal class PlaybackEndedCollector(
    val onEvent: (UiEvent) -> Unit,
) : suspend (Int) -> Unit {
    /**
     * Ignores the received value, so any filtering to the ended state has to happen upstream.
     */
    override suspend fun invoke(playbackState: Int) {
        onEvent(UiEvent.OnPlaybackEnded)
    }
}
