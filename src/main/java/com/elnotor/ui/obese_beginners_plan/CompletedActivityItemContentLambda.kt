/*
 * Holds the arguments for one CompletedActivityItem call as a two-argument function object that
 * renders that item whenever it is invoked.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class CompletedActivityItemContentLambda(
    private val state: CompletedActivityItemUiState,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Events raised by the item go straight to onEvent.
        CompletedActivityItem(
            state = state,
            onEvent = onEvent,
            modifier = modifier
        )
    }
}
