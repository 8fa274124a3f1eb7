/*
 * Forwards only true values to the wrapped collector and drops false ones.
 */
package com.elnotor.ui.main

import kotlinx.coroutines.flow.FlowCollector

class OnCreateFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
