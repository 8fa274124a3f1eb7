/*
 * Wraps the toolbar slot in a box tagged "toolbar" so a constraint set can place it, fading it by
 * toolbarAlpha and shifting it up as that value falls.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.zIndex
import kotlin.math.roundToInt

private val ToolbarComposable4: @Composable () -> Unit = {
    Box(
        Modifier
            .layoutId("toolbar")
            .zIndex(0f),
    ) {
        // Fade the toolbar and slide it up as it collapses
        Box(
            Modifier
                .alpha(toolbarAlpha.toFloat())
                .offset {
                    // The (1 - alpha) factor is rounded before it multiplies, so alpha 0.7 gives
                    // no shift and alpha 0.3 gives the full -(height - minHeight) pixels.
                    IntOffset(0, -1 * (toolbarHeightIntPx - toolbarMinHeightIntPx) * (1 - toolbarAlpha.toFloat()).roundToInt())
                },
        ) {
            toolbar?.invoke()
        }
    }
}
