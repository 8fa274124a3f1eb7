/*
 * Suspends in detectTapGestures and calls onTap for each tap, with TipsOverlayTapAction dropping
 * the tap position.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TipsOverlayPointerInput(
    private val onTap: () -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: PointerInputScope) {
        pointerScope.detectTapGestures(onTap = TipsOverlayTapAction(onTap))
    }
}
