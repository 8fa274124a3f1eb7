/*
 * Holds an item count and modifier and calls LoadingItem with both each time it is invoked as a
 * composable.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class LoadingItemRestartLambda(
    private val itemCount: Int,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoadingItem(itemCount, modifier)
    }
}
