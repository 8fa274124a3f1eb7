/*
 * Picks which player surface to show: the next-exercise surface when the header is visible and the
 * what's-next info is an exercise, otherwise the current-exercise surface. Both fill the available
 * size.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.WhatsNextInfo

@Composable
internal fun PlayerSurfaceContent(
    playerState: PlayerUiState,
    onAction: (PlayerAction) -> Unit,
    isHeaderVisible: Boolean,
) {
    // The as? cast yields null for any other kind of what's-next info, which sends control to the
    // current-exercise branch.
    val whatsNext = playerState.whatsNextInfo as? WhatsNextInfo.Exercise
    val modifier = Modifier.fillMaxSize()
    if (isHeaderVisible && whatsNext != null) {
        NextExercisePlayerSurface(
            isPlayerControlsOverlayVisible = playerState.isPlayerControlsOverlayVisible,
            headerButtonsState = playerState.headerButtonsState,
            whatsNext = whatsNext,
            onAction = onAction,
            modifier = modifier,
        )
    } else {
        CurrentExercisePlayerSurface(
            playerState = playerState,
            onAction = onAction,
            modifier = modifier,
        )
    }
}
