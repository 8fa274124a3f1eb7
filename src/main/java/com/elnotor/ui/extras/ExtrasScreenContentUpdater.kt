/*
 * Wraps a single call to ExtrasScreenContent, holding its five arguments from construction and
 * passing them on unchanged, in the same order, on each invoke.
 */
package com.elnotor.ui.extras

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ExtrasScreenContentUpdater(
    private val state: ExtrasScreenContentState,
    private val showTitle: Boolean,
    private val showBack: Boolean,
    private val onEvent: (ExtrasEvent) -> Unit,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke() {
        ExtrasScreenContent(
            state,
            showTitle,
            showBack,
            onEvent,
            modifier
        )
    }
}
