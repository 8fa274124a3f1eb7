/*
 * Forwards its player state, action callback and modifier unchanged to PlayerScene, adding no
 * state or layout of its own.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.home_player.training.models.PlayerUiState

@Composable
private fun PlayerSceneRecomposeLambda(playerState: PlayerUiState, onAction: (PlayerAction) -> Unit, modifier: Modifier) { PlayerScene(playerState, onAction, modifier) }
