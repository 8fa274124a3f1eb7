/*
 * Adapts a no-argument callback to tap handlers by dropping the tap Offset and calling onTap.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda

internal class TipsOverlayTapAction(
    private val onTap: () -> Unit,
) : Lambda<Unit>(1), (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onTap.invoke()
    }
}
