package tech.torravel.fitapps_compose_core.tutorial

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpRect

@Stable
class TutorialController<P> {

    /** A highlighted element: its bounds and the shape its highlight is clipped to. */
    class HighlightSpec(
        val bounds: DpRect,
        val clipShape: Shape,
    )

    /** The highlights of the elements on screen, by the key each tutorial step gave. */
    private val clipRects = mutableStateMapOf<Any, HighlightSpec>()

    fun setClipRect(key: Any, bounds: DpRect, clipShape: Shape) {
        clipRects[key] = HighlightSpec(bounds, clipShape)
    }

    fun removeClipRect(key: Any) {
        clipRects.remove(key)
    }

    /**
     * Pairs a popup of type P with its target and highlight rectangles.
     */
    data class PopupSpec<P>(
        val popup: P,
        val targetBounds: Rect,
        val highlightBounds: Rect,
    )
}
