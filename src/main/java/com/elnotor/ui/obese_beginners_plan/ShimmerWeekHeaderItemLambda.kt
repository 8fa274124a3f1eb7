/*
 * Holds a modifier and, when invoked, renders ShimmerWeekHeaderItem with it as a no-argument
 * composable.
 */
package com.elnotor.ui.obese_beginners_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ShimmerWeekHeaderItemLambda(
    private val modifier: Modifier,
) {

    @Composable
    operator fun invoke() {
        ShimmerWeekHeaderItem(
            modifier = modifier,
        )
    }
}
