package com.elnotor.ui.debug_mode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class LoadNpsWork(private val flow: Flow<Int>, private val limited: Boolean, private val viewModel: DebugModeViewModel) {

    /**
     * Without the limit, this suspends for as long as the flow keeps emitting.
     */
    suspend fun run() {
        // When limited, only the first emitted value is collected
        (if (limited) flow.take(1) else flow).collect(NpsCollector(viewModel))
    }
}
