/*
 * Looks up the constraint refs named "anchor" and "popup", builds PopupConstraintReferences from
 * them with a null first argument, then throws NullPointerException.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.constraintlayout.compose.ConstraintSetScope

internal class TutorialOverlayKtTutorialPopupAppliedConstraintSet11 :
    Function1<ConstraintSetScope, Unit> {
    override fun invoke(constraintSetScope: ConstraintSetScope) {
        val anchorRef = constraintSetScope.c("anchor")
        val popupRef = constraintSetScope.c("popup")
        PopupConstraintReferences(null, popupRef, anchorRef)
        throw NullPointerException()
    }
}
