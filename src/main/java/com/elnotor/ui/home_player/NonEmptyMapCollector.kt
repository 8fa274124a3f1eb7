package com.elnotor.ui.home_player

import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom [FlowCollector] that filters a flow of maps, preventing empty maps from
 * being emitted downstream. This collector only allows maps with at least one key-value pair
 * to pass through to the downstream collector.
 *
 * @param K The type of keys in the map
 * @param V The type of values in the map
 * @property downstream The downstream FlowCollector that will receive non-empty maps
 */
class NonEmptyMapCollector<K, V>(
    private val downstream: FlowCollector<Map<K, V>>,
) : FlowCollector<Map<K, V>> {
    override suspend fun emit(value: Map<K, V>) {
        // Empty maps are dropped, not forwarded. Downstream keeps its last map and gets no signal
        // that the map became empty.
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
