/*
 * Composable content for the upcoming exercise: a square player view with a header over the top of
 * the area that shows the exercise name and has no music controls. Taps on the player, info clicks
 * and change-exercise clicks become action objects that forward to onEvent. Each action is
 * remembered against its inputs, so recomposition keeps the same instance until onEvent or the
 * exercise changes.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.elnotor.ui.home_player.training.components.playerSurfaceHeader
import com.elnotor.ui.home_player.training.models.PlayerHeaderButtonsState
import com.elnotor.ui.home_player.training.models.UiEvent
import com.elnotor.ui.home_player.training.models.WhatsNextInfo
import tech.torravel.exoplayer_compose.ExoPlayerState

class NextExercisePlayerSurface2(
    private val player: ExoPlayerState,
    private val onEvent: (UiEvent) -> Unit,
    private val headerButtonsState: PlayerHeaderButtonsState,
    private val nextExercise: WhatsNextInfo.Exercise
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The box's bottom padding and the player's top padding both equal playerHeaderHeight,
        // which leaves header-sized space above and below the player.
        Box(
            modifier = Modifier
                .padding(bottom = playerHeaderHeight)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            ScalableExoPlayer(
                state = player,
                onClick = remember(onEvent) { PlayerTapAction(onEvent) },
                modifier = Modifier
                    .padding(top = playerHeaderHeight)
                    .align(Alignment.TopCenter)
                    .aspectRatio(1f, true)
                    .fillMaxWidth()
            )

            // forceDetailsMode is always turned off here, whatever the incoming buttons state
            // holds.
            playerSurfaceHeader(
                buttonsState = headerButtonsState.copy(forceDetailsMode = false),
                title = nextExercise.name,
                hasMusicControls = false,
                onInfoClick = remember(onEvent, nextExercise) { InfoClickAction(onEvent, nextExercise) },
                onChangeExerciseClick = remember(onEvent, nextExercise) {
                    ChangeExerciseClickAction(onEvent, nextExercise)
                },
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
