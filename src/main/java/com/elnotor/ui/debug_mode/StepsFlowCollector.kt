/*
 * Streams today's step count as text into the collector it is given.
 */
package com.elnotor.ui.debug_mode

import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

@Suppress("detekt:Unused")
private class StepsFlowCollector(
    private val viewModel: DebugModeViewModel
) {
    suspend fun collectInto(collector: FlowCollector<String>) {
        // The date is taken once, when collectInto is called, so the stream stays on that day.
        viewModel.stepsFlowInteractor.execute(LocalDate.now()).map {
            // A null record or null steps shows as "0".
            it?.steps?.toString() ?: "0"
        }.let {
            collector.emitAll(it)
        }
    }
}
