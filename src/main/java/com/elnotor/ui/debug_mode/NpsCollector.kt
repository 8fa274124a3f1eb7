/*
 * Passes each collected integer unchanged into the view model's NPS state, checking for
 * cancellation before every emit.
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class NpsCollector(private val viewModel: DebugModeViewModel) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        currentCoroutineContext().ensureActive()
        viewModel.npsState.emit(value)
    }
}
