/*
 * Captures the enabled flag and modifier, and when invoked as a composable calls LoadingContent
 * with both passed by name.
 */
package com.elnotor.ui.timeframed_plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class LoadingContentRestartLambda(
    private val enabled: Boolean,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoadingContent(
            modifier = modifier,
            enabled = enabled,
        )
    }
}
