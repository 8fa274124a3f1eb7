/*
 * Prints and logs a UI-state flow's error under a fixed tag, then emits LoadingFailed with a
 * toolbar built from the given data and no week progress.
 */
package com.elnotor.ui.obese_beginners_plan

import com.elnotor.domain.util.ErrorUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UiState>.emitUiStateFailure(
    cause: Throwable,
    toolbarData: ToolbarData,
) {
    cause.printStackTrace()
    ErrorUtils.logError(cause, "time_framed_plan")
    val uiState = UiState.LoadingFailed(
        toolbarState = ToolbarUiState.createFromData(toolbarData, null),
        throwable = cause,
    )
    emit(uiState)
}
