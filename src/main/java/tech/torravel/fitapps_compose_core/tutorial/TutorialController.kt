package tech.torravel.fitapps_compose_core.tutorial

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Rect

@Stable
class TutorialController<P> {

    class HighlightSpec(

    )

    /**
     * Pairs a popup of type P with its target and highlight rectangles.
     */
    data class PopupSpec<P>(
        val popup: P,
        val targetBounds: Rect,
        val highlightBounds: Rect,
    )
}
