/*
 * Holds a future week state and modifier, replaying FutureWeekObeseItem with both whenever invoked
 * as a composable.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class FutureWeekObeseItemRestartLambda(
    private val future: WeeklyPlanUiState.Future,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FutureWeekObeseItem(future, modifier)
    }
}
