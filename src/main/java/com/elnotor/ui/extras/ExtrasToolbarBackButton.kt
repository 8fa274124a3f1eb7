/*
 * Shows a close button only when showBack is set; a click sends OnBackClicked through the event
 * callback.
 */
package com.elnotor.ui.extras

import androidx.compose.runtime.Composable
import com.elnotor.ui.base.compose.CloseButton

internal class ExtrasToolbarBackButton(
    private val showBack: Boolean,
    private val onEvent: (ExtrasEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        if (showBack) {
            CloseButton(onCloseClick = { onEvent(ExtrasEvent.Ui.OnBackClicked) })
        }
    }
}
