/*
 * Wraps a BannerButton call in a no-argument composable object that holds the text, click callback
 * and modifier until it is invoked.
 */
package com.elnotor.ui.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class BannerButtonUpdate(
    private val modifier: Modifier,
    private val text: String,
    private val onClick: () -> Unit,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        BannerButton(text, onClick, modifier)
    }
}
