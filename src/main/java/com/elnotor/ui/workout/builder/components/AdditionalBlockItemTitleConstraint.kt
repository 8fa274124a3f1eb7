/*
 * A constraint block for one child, placed against the parent, the checkbox reference and the
 * subtitle reference. Of its four anchor calls, two go to the parent with 0 margins, and two go to
 * the other references with margins of 8f and 4f. It then hands two Dimension companion values to
 * the scope.
 */
package com.elnotor.ui.workout.builder.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

class AdditionalBlockItemTitleConstraint(checkBoxReference: ConstrainedLayoutReference, subtitleReference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    private val checkBoxReference = checkBoxReference
    private val subtitleReference = subtitleReference
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            val parent = c
            HorizontalAnchorable.DefaultImpls.a(
                e,
                parent.c,
                0.0f,
                6
            )
            VerticalAnchorable.DefaultImpls.a(
                d,
                parent.b,
                0.0f,
                6
            )
            VerticalAnchorable.DefaultImpls.a(
                f,
                checkBoxReference.b,
                8f,
                4
            )
            // This links to the subtitle reference while the subtitle block links back to the
            // title, so the two children are tied to each other from both blocks.
            HorizontalAnchorable.DefaultImpls.a(
                g,
                subtitleReference.c,
                4f,
                4
            )
            c(Dimension.Companion.a())
            b(Dimension.Companion.c())
        }
    }
}
