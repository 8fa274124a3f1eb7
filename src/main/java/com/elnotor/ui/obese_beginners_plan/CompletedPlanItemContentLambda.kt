/*
 * Function object that renders CompletedPlanItem with the captured event callback and modifier; no
 * plan state is passed, only these two.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class CompletedPlanItemContentLambda(
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        CompletedPlanItem(onEvent = onEvent, modifier = modifier)
    }
}
