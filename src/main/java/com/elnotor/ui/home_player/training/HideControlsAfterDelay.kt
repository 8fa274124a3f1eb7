/*
 * Hides the player controls overlay two seconds after the call, and only if playback was running
 * and the overlay was visible when the call began.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.State
import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import tech.torravel.exoplayer_compose.ExoPlayerState

suspend fun CoroutineScope.hideControlsAfterDelay(
    playerState: ExoPlayerState,
    uiState: PlayerUiState,
    uiEventHandlerState: State<(UiEvent) -> Unit>
) {
    if (!playerState.isPlaying || !uiState.isPlayerControlsOverlayVisible) return
    // This delay can be cancelled, so cancelling the calling scope before it ends means no event
    // is sent.
    delay(2000L)
    cancel()
    uiEventHandlerState.value(
        UiEvent.OnPlayerControlsOverlayVisibilityUpdate(isVisible = false)
    )
}
