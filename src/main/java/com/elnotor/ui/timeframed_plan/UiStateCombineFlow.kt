/*
 * Implements a UiState flow by combining the source flows and passing each array of their latest
 * values to a UiStateCombineTransform, which emits the resulting state. Each collection gets its
 * own transform, and nothing is emitted until every source flow has produced a value.
 */
package com.elnotor.ui.timeframed_plan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class UiStateCombineFlow(
    private val flows: Array<Flow<*>>,
    private val model: TimeFramedPlanViewModel,
    private val toolbarData: ToolbarData,
) : Flow<UiState> {
    override suspend fun collect(collector: FlowCollector<UiState>) {
        val transform = UiStateCombineTransform(model, toolbarData)
        combineTransform<Any?, UiState>(*flows) { samples ->
            transform.transform(this, samples)
        }.collect(collector)
    }
}
