/*
 * Reports for each emitted list whether it has no elements, one Boolean per list received.
 */
package com.elnotor.ui.gym_player

import kotlinx.coroutines.flow.FlowCollector

class IsEmptyCollector(private val delegate: FlowCollector<Boolean>) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        val isEmpty = value.isEmpty()
        delegate.emit(isEmpty)
    }
}
