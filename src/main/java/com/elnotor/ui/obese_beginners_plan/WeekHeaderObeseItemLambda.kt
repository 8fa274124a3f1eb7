/*
 * Holds a week number, the current week, the completed-week count and a modifier, and on
 * invocation renders WeekHeaderObeseItem with them unchanged.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class WeekHeaderObeseItemLambda(
    private val weekNumber: Int,
    private val currentWeek: Int,
    private val completedWeeks: Int,
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke() {
        WeekHeaderObeseItem(
            weekNumber = weekNumber,
            currentWeek = currentWeek,
            completedWeeks = completedWeeks,
            modifier = modifier,
        )
    }
}
