/*
 * Positions the popup against the anchor reference. invoke links the scope's e to the anchor ref's
 * e, passing 4 and 4, and links the scope's d to the anchor ref's b, passing 0.0F and 6, through
 * the DefaultImpls helpers.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

internal class TutorialOverlayKtTutorialOverlay11(private val references: PopupConstraintReferences<*>) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val constrainScope1 = constrainScope
        HorizontalAnchorable.DefaultImpls.a(constrainScope1.e, references.anchorRef.e, 4, 4)
        VerticalAnchorable.DefaultImpls.a(constrainScope1.d, references.anchorRef.b, 0.0F, 6)
    }
}
