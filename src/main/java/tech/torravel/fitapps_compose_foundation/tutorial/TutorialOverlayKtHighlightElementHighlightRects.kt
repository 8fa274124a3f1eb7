/*
 * Supplies the highlight rect list for the overlay: invoke requires a non-null tutorial block,
 * calls it, discards the PopupSpec it returns, and returns null.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import tech.torravel.fitapps_compose_core.tutorial.TutorialController

internal class TutorialOverlayKtHighlightElementHighlightRects(
    private val tutorialBlock: Function0<TutorialController.PopupSpec<*>?>?,
    private val density: Density,
    private val layoutDirection: LayoutDirection,
) : Function0<List<HighlightRectForDraw>?> {
    override fun invoke(): List<HighlightRectForDraw>? {
        tutorialBlock!!.invoke()
        return null
    }
}
