/*
 * Holds a week header's start, end and current indexes, modifier and click handler, and passes
 * them unchanged to WeekHeaderItem when invoked as a composable.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class WeekHeaderItemContent(
    private val startIndex: Int,
    private val endIndex: Int,
    private val currentIndex: Int,
    private val modifier: Modifier,
    private val onItemClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        WeekHeaderItem(
            startIndex = startIndex,
            endIndex = endIndex,
            currentIndex = currentIndex,
            modifier = modifier,
            onItemClick = onItemClick
        )
    }
}
