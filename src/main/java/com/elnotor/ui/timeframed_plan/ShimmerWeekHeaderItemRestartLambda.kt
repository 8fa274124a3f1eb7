/*
 * Holds the modifier and enabled flag, and calls ShimmerWeekHeaderItem with them in that order
 * when invoked as a composable.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ShimmerWeekHeaderItemRestartLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShimmerWeekHeaderItem(modifier, enabled)
    }
}
