/*
 * Maps a flow of lists to a flow of Booleans that are true when a list is empty. Each upstream
 * list gives exactly one emission, repeats included.
 */
package com.elnotor.ui.gym_player.exercises

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsListEmptyFlow(
    private val upstream: Flow<List<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(object : FlowCollector<List<*>> {
            override suspend fun emit(value: List<*>) {
                collector.emit(value.isEmpty())
            }
        })
}
