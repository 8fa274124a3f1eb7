/*
 * A Boolean flow that collects the upstream UI states again on each collect call and emits their
 * restNextVideoPlaybackActive flags through RestActiveCollector.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RestActiveFlow(
    private val upstream: Flow<UiState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(RestActiveCollector(collector))
    }
}
