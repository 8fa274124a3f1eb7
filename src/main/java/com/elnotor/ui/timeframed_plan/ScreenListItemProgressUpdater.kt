/*
 * Acts as a progress callback that forwards a value to the shared progress state only for the row
 * at content.firstCurrentIndex.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.MutableState

internal class ScreenListItemProgressUpdater(
    private val index: Int,
    private val content: UiState.Content,
    private val progressState: MutableState<Float>
) : (Float) -> Unit {

    override fun invoke(value: Float) {

        // Other rows' reports are dropped, so with firstCurrentIndex 3 only index 3 updates the
        // progress value.
        if (index == content.firstCurrentIndex)
            progressState.value = value
    }
}
