/*
 * Function object that renders CompletedWeekItem for one completed week, keeping the week's
 * Completed state, the event callback and the modifier until invoked.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class CompletedWeekItemContentLambda(
    private val completed: WeeklyPlanUiState.Completed,
    private val onEvent: (UiEvent) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        CompletedWeekItem(state = completed, onEvent = onEvent, modifier = modifier)
    }
}
