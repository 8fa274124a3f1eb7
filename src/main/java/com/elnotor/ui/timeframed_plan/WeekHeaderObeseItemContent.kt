/*
 * Forwards stored values to WeekHeaderObeseItem when invoked as a composable.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class WeekHeaderObeseItemContent(
    private val startIndex: Int,
    private val endIndex: Int,
    private val currentIndex: Int,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        // The fields are passed under other names: startIndex as totalWeeks, endIndex as
        // healthyWeight, currentIndex as actualWeight.
        WeekHeaderObeseItem(
            totalWeeks = startIndex,
            healthyWeight = endIndex,
            actualWeight = currentIndex,
            modifier = modifier
        )
    }
}
