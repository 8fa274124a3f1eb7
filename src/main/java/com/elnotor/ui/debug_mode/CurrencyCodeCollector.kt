/*
 * Forwards each collected integer to the view model's currency code state as its decimal string.
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class CurrencyCodeCollector(private val viewModel: DebugModeViewModel) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Throws CancellationException once the coroutine is cancelled.
        currentCoroutineContext().ensureActive()
        viewModel.currencyCodeState.emit(value.toString())
    }
}
