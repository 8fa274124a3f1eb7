/*
 * Defers a ButtonRetry call, keeping the retry callback and modifier and passing them as onClick
 * and modifier when invoked.
 */
package com.elnotor.ui.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class RetryButtonUpdate(
    private val modifier: Modifier,
    private val onRetry: () -> Unit,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        ButtonRetry(onClick = onRetry, modifier = modifier)
    }
}
