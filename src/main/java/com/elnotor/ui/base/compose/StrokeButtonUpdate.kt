/*
 * Defers a ButtonStroke call, holding the text, modifier, enabled flag and click callback and
 * passing them positionally in that order when invoked.
 */
package com.elnotor.ui.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class StrokeButtonUpdate(
    private val text: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        ButtonStroke(text, modifier, enabled, onClick)
    }
}
