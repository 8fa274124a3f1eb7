/*
 * Emits one set of feature flag keys, read from the view model, into the given collector.
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.flow.FlowCollector

class FeatureFlagsKeysCollector(private val viewModel: DebugModeViewModel) {

    suspend fun collect(collector: FlowCollector<Set<String>>) {
        collector.emit(viewModel.getFeatureFlagsKeys.getFlagKeys())
    }
}
