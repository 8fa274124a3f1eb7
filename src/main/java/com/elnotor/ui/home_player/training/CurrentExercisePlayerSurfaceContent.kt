/*
 * Builds the full-screen player surface for the current exercise. It stacks a square video player
 * at the bottom, then the optional count-down and intro overlays, the controls overlay and the
 * header, in that order, so later children draw on top. The header writes its measured width into
 * shared int state, and the player area reads that state back as top padding, so the player's
 * layout settles one pass after the header is placed. Click and header handlers are remembered
 * action objects keyed on their inputs, and every user or playback signal leaves through onEvent.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp

import com.elnotor.ui.home_player.training.components.IntroVideoOverlay
import com.elnotor.ui.home_player.training.components.PlayerExerciseCountDown
import com.elnotor.ui.home_player.training.components.playerSurfaceHeader
import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.UiEvent
import com.elnotor.util.compose.rememberIntState

import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple

/**
 * Holds the inputs for one render, and invoke emits composables, so it must be called from a
 * composable context.
 */
private class CurrentExercisePlayerSurfaceContent(
    val uiState: PlayerUiState,
    val onEvent: (UiEvent) -> Unit,
    val playerState: ExoPlayerState,
    val controlsVisible: State<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Copies the properties into locals so the lambdas and remember blocks below capture these
        // values instead of the enclosing instance.
        val uiState = uiState
        val onEvent = onEvent
        val playerState = playerState
        val controlsVisible = controlsVisible
        // A tap anywhere on the surface runs PlayerSurfaceClickAction without a ripple, and that
        // action is rebuilt only when uiState or onEvent changes.
        Box(
            modifier = Modifier
                .clickableNoRipple(remember(uiState, onEvent) { PlayerSurfaceClickAction(uiState, onEvent) })
                .fillMaxSize(),
        ) {
            // Holds the header width in pixels and starts at 0 until the header's first placement
            // writes it. For example, a 1080 px header gives 540 px of top padding, which is then
            // converted to dp with the current density.
            val width = rememberIntState(0)
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = playerHeaderHeight),
            ) {
                // Push the player down by half of the measured header size
                val playerModifier = Modifier
                    .padding(top = with(LocalDensity.current) { (width.value / 2).toDp() }.coerceIn(0.dp, Dp.Infinity))
                    .align(Alignment.BottomCenter)
                    .aspectRatio(1f, matchHeightConstraintsFirst = true)
                    .fillMaxWidth()
                // When the video finishes, the player reports it as UiEvent.OnPlaybackEnded.
                ScalableExoPlayer(
                    playerState = playerState,
                    onVideoEnded = { onEvent(UiEvent.OnPlaybackEnded) },
                    modifier = playerModifier,
                )
            }

            // Drawn only when the state carries an exercise quantifier.
            uiState.exerciseQuantifier?.let {
                PlayerExerciseCountDown(
                    exerciseQuantifier = it,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }

            // Covers the whole surface while intro seconds are present and is removed once the
            // value is null.
            uiState.exerciseIntroRemainingSeconds?.let {
                IntroVideoOverlay(
                    remainingSeconds = it.toInt(),
                    modifier = Modifier.matchParentSize(),
                )
            }

            val hasPreviousExercise = uiState.previousNonRestExerciseIndex != null
            // The controls show if either the toggled visibility state is true or the player state
            // asks for them.
            val showControlsOverlay = controlsVisible.value || playerState.shouldShowControls()
            // The controls action is keyed on playerState and onEvent only, so uiState updates
            // reuse the same callback object.
            PlayerControlsOverlay(
                outerMusicDimmed = uiState.outerMusicDimmed,
                visible = uiState.isPlayerControlsOverlayVisible,
                showControlOverlay = showControlsOverlay,
                hasPreviousExercise = hasPreviousExercise,
                onControlsAction = remember(playerState, onEvent) { PlayerControlsAction(onEvent, playerState) },
                onEvent = onEvent,
                modifier = Modifier.matchParentSize(),
            )

            // Null when there is no current exercise.
            val type = uiState.currentExercise?.title
            // Placed last so it draws above every overlay, and its onGloballyPositioned callback
            // supplies the width used for the player's top padding.
            playerSurfaceHeader(
                headerState = uiState.headerButtonsState,
                exerciseHeader = type,
                animate = true,
                onAddToFavorite = remember(uiState, onEvent) { HeaderPrimaryAction(uiState, onEvent) },
                onCancelTraining = remember(uiState, onEvent) { HeaderSecondaryAction(uiState, onEvent) },
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .onGloballyPositioned { coordinates -> width.value = coordinates.size.width },
            )
        }
    }
}
