/*
 * Constrains the popup within a ConstraintSetScope: invoke hands the popup reference, together
 * with a TutorialOverlayKtTutorialOverlay11 block that places it against the anchor, to
 * constraintSetScope.b.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.constraintlayout.compose.ConstraintSetScope

internal class TutorialOverlayKtTutorialOverlay1 :
    Function2<ConstraintSetScope, PopupConstraintReferences<*>, Unit> {
    override fun invoke(
        constraintSetScope: ConstraintSetScope,
        constraintReferences: PopupConstraintReferences<*>,
    ) {
        constraintSetScope.b(constraintReferences.popupRef, TutorialOverlayKtTutorialOverlay11(constraintReferences))
    }
}
