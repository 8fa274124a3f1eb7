/*
 * Holds the screen state, event callback and modifier, so the training screen content can be
 * called later as a composable with no arguments, passing all three on unchanged.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.home_player.training.models.UiEvent
import com.elnotor.ui.home_player.training.models.UiState

private class HomePlayerTrainingScreenContentUpdate(
    private val state: UiState,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        HomePlayerTrainingScreenContent(state, onEvent, modifier)
    }
}
