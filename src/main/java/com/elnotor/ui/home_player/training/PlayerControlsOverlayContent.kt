/*
 * Builds the composable content for the player's controls overlay. It draws a full-screen box
 * tinted with PlayerDimColor, with the playback panel centred and the secondary panel at the
 * bottom. Every button except back becomes a UiEvent sent to onEvent, so the caller owns all state
 * changes.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.elnotor.ui.home_player.training.components.PlayerPlaybackControlsPanel
import com.elnotor.ui.home_player.training.components.PlayerSecondaryControlsPanel
import com.elnotor.ui.home_player.training.models.UiEvent

/**
 * The flags are captured when the lambda is built, so new isPlaying, isLoading or visibility
 * values reach the panels only through a newly built lambda. The receiver type means it must run
 * inside an AnimatedVisibilityScope.
 */
fun playerControlsOverlayContent(
    isPlaying: Boolean,
    onBackClick: () -> Unit,
    isLoading: Boolean,
    onEvent: (UiEvent) -> Unit,
    showSecondaryControls: Boolean,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .background(
                color = PlayerDimColor,
                shape = RectangleShape,
            )
            .fillMaxSize(),
    ) {
        // Back goes straight to the caller's callback instead of through onEvent, unlike both skip
        // buttons.
        PlayerPlaybackControlsPanel(
            modifier = Modifier.align(Alignment.Center),
            onBackClick = onBackClick,
            onSkipBackClick = { onEvent(UiEvent.OnSkipBack) },
            onSkipForwardClick = { onEvent(UiEvent.OnSkipForward) },
            isPlaying = isPlaying,
            isLoading = isLoading,
        )
        // The forward button sends OnAddFifteenSeconds and the zoom button sends OnToggleZone.
        // Visibility is passed in as a flag rather than leaving this call out.
        PlayerSecondaryControlsPanel(
            isVisible = showSecondaryControls,
            onForwardClick = { onEvent(UiEvent.OnAddFifteenSeconds) },
            onMuteClick = { onEvent(UiEvent.OnMuteToggle) },
            onChangeZoomClick = { onEvent(UiEvent.OnToggleZone) },
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}
