/*
 * Pairs an outline with the offset at which it is drawn as a highlight.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Outline

internal data class HighlightRectForDraw(
    val offset: Offset,
    val outline: Outline,
) {
    companion object;
}
