/*
 * Supplies the highlight spec list: invoke calls the popup spec function, discards the PopupSpec
 * it returns, and returns null, which TutorialOverlayKtHighlightElementTargetHighlightBounds12.run
 * treats as clearing the rect state.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import tech.torravel.fitapps_compose_core.tutorial.TutorialController

internal class TutorialOverlayKtHighlightElementTargetHighlightSpecs(private val function: Function0<TutorialController.PopupSpec<*>?>) : Function0<List<TutorialController.HighlightSpec>?> {
    override fun invoke(): List<TutorialController.HighlightSpec>? {
        function.invoke()
        return null
    }
}
