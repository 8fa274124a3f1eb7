/*
 * Places the popup at a given dp rect shifted by a pixel offset. The offset is converted to dp
 * with the supplied density. Each linked value is then a rect field minus the matching converted
 * offset field, passed to the DefaultImpls helpers with 4 as the last argument.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpRect
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

internal class TutorialOverlayKtTutorialPopupAppliedConstraintSet111(
    private val density: Density,
    private val rect: DpRect,
    private val offset: Offset,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val constrainScope1 = constrainScope
        // The offset is in pixels while the rect is in dp, so the offset is converted first; for
        // example, with density 2 an offset of (20, 40) px becomes (10, 20) dp.
        val dpOffset = with(density) {
            DpOffset(x = offset.x.toDp(), y = offset.y.toDp())
        }
        HorizontalAnchorable.DefaultImpls.a(constrainScope1.e, constrainScope1.c.c, rect.b - dpOffset.b, 4)
        VerticalAnchorable.DefaultImpls.a(
            constrainScope1.d,
            constrainScope1.c.b,
            rect.a - dpOffset.a,
            4,
        )
    }
}
