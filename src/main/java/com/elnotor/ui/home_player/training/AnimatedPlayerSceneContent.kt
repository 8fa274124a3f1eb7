/*
 * Wraps the player scene as a composable with AnimatedContentScope as receiver, so an animated
 * content block can draw each target PlayerUiState full-size with one fixed event callback.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.home_player.training.models.PlayerUiState
import com.elnotor.ui.home_player.training.models.UiEvent

private class AnimatedPlayerSceneContent(
    private val onEvent: (UiEvent) -> Unit,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(targetPlayerUiState: PlayerUiState) {
        PlayerScene(targetPlayerUiState, onEvent, Modifier.fillMaxSize())
    }
}
