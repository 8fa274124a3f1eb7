/*
 * Holds the retry handler and modifier, and calls NoConnectionItem with both whenever it is
 * invoked as a composable.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class NoConnectionItemRestartLambda(
    private val onRetryClick: (UiEvent) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NoConnectionItem(onRetryClick, modifier)
    }
}
