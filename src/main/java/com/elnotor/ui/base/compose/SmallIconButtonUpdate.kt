/*
 * Defers a ButtonSmallWithIcon call, holding the label, icon resource id, modifier and click
 * callback and passing them positionally in that order.
 */
package com.elnotor.ui.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SmallIconButtonUpdate(
    private val text: String,
    private val iconRes: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        ButtonSmallWithIcon(text, iconRes, modifier, onClick)
    }
}
