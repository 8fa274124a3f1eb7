/*
 * Maps a flow of lists to emptiness flags by collecting the source through IsEmptyCollector.
 */
package com.elnotor.ui.gym_player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsEmptyFlow(private val source: Flow<List<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IsEmptyCollector(collector))
    }
}
