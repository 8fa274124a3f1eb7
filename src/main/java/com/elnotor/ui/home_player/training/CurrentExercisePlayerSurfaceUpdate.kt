/*
 * Composable that forwards its state, event callback and modifier unchanged to
 * CurrentExercisePlayerSurface, adding nothing of its own.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.UiEvent

@Composable
internal fun CurrentExercisePlayerSurfaceUpdate(
    state: PlayerUiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) = CurrentExercisePlayerSurface(
    state = state,
    onEvent = onEvent,
    modifier = modifier,
)
