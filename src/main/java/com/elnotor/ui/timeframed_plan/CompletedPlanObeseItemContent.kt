/*
 * Renders CompletedPlanObeseItem, with no state argument, whenever invoked; the modifier is passed
 * before the callback, unlike the sibling wrappers.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class CompletedPlanObeseItemContent(
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke() {

        CompletedPlanObeseItem(modifier, onEvent)
    }
}
