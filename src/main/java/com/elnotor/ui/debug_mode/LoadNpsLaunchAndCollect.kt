/*
 * Debug action that feeds an NPS flow to LoadNpsCollector, collecting either its first value or
 * every value.
 */
package com.elnotor.ui.debug_mode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

class LoadNpsLaunchAndCollect(
    private val flow: Flow<Any?>,
    private val take: Boolean,
    private val viewModel: DebugModeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first emission is collected when requested
        val actualFlow = if (take) {
            flow.take(1)
        } else {
            flow
        }

        // collect suspends invoke until the flow completes; take(1) ends it after one value, while
        // an endless flow keeps it running.
        actualFlow.collect(LoadNpsCollector(viewModel))
    }
}
