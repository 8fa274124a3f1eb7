/*
 * Builds the close-button entry of a lazy list. Unless the composer may skip, it remembers a
 * ContentNewCloseClickedLambda for the current onEvent and hands it to CloseButton with a
 * full-width modifier.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ContentNewCloseButtonItemLambda(
    private val onEvent: (UiEvent) -> kotlin.Unit,
) : Function3<LazyItemScope, Composer, Int, kotlin.Unit> {
    override operator fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // skip when nothing changed and the composer allows skipping
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            p2.startReplaceableGroup(-1510789548)
            val changed = p2.changed(onEvent)
            var onCloseClick = p2.rememberedValue()
            // remembers the click handler until onEvent changes
            if (changed || onCloseClick === Composer.Empty) {
                onCloseClick = ContentNewCloseClickedLambda(onEvent)
                p2.updateRememberedValue(onCloseClick)
            }
            val onClose = onCloseClick as Function0<kotlin.Unit>
            p2.endReplaceableGroup()
            CloseButton(48, p2, Modifier.fillMaxWidth(), onClose)
        }
    }
}
