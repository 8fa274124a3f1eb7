/*
 * A composable function object whose only action is to call BtnsPreview.
 */
package com.elnotor.ui.base.compose

import androidx.compose.runtime.Composable

internal class BtnsPreviewUpdate : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        BtnsPreview()
    }
}
