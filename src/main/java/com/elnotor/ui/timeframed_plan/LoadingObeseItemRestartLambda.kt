/*
 * Holds a modifier and calls LoadingObeseItem with it each time it is invoked as a composable.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class LoadingObeseItemRestartLambda(
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoadingObeseItem(modifier)
    }
}
