/*
 * Wraps a Boolean flow so that its collectors see only the true values, by routing them through
 * OnCreateFilterCollector.
 */
package com.elnotor.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnCreateFilteredFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(OnCreateFilterCollector(collector))
    }
}
