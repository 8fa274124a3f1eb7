/*
 * Merges the UI data flow with the checklist and weekly recap flows into UI states and forwards
 * them to the given collector, emitting an error state instead if anything fails.
 */
package com.elnotor.ui.obese_beginners_plan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

private suspend fun ObeseBeginnersPlanViewModel.emitUiStates(
    collector: FlowCollector<UiState>,
    toolbarData: ToolbarData,
    uiDataFlow: Flow<Any?>
) {
    // combine waits until all four flows have emitted once, then rebuilds the state whenever any
    // one of them changes.
    combine(
        uiDataFlow,
        isChecklistHidden,
        wasWeeklyRecapShown,
        weeklyRecapAllTexts,
    ) { uiData, isChecklistHidden, wasWeeklyRecapShown, weeklyRecapAllTexts ->
        StateTransformer.createUiState(
            toolbarData = toolbarData,
            uiData = uiData,
            onWeeklyRecapEvent = { handleRecapEvent(it) },
            isChecklistHidden = isChecklistHidden,
            wasWeeklyRecapShown = wasWeeklyRecapShown,
            weeklyRecapAllTexts = weeklyRecapAllTexts,
        )
    }.catch {
        // After catch emits this state the flow ends, so no further states follow the error.
        val errorState = StateTransformer.createErrorState(toolbarData = toolbarData, error = it)
        emit(errorState)
    }.let { collector.emitAll(it) }
}
