/*
 * Passes each UI state's restNextVideoPlaybackActive flag to the wrapped Boolean collector, one
 * flag per state.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class RestActiveCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        collector.emit(value.playerUiState.restNextVideoPlaybackActive)
    }
}
