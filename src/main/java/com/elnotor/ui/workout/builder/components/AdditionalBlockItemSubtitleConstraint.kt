/*
 * A constraint block for one child, tied to the title reference, the parent and the checkbox
 * reference. It makes two HorizontalAnchorable and two VerticalAnchorable calls, then hands two
 * Dimension companion values to the scope's c and b.
 */
package com.elnotor.ui.workout.builder.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

class AdditionalBlockItemSubtitleConstraint(
    titleReference: ConstrainedLayoutReference,
    checkBoxReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * Both references are held for the block's lifetime, so a new instance is needed whenever
     * either one changes. AdditionalBlockItemContent rebuilds the block in exactly that case.
     */
    private val titleReference = titleReference
    private val checkBoxReference = checkBoxReference
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            HorizontalAnchorable.DefaultImpls.a(
                e,
                titleReference.e,
                0.0f,
                6
            )
            val parent = c
            VerticalAnchorable.DefaultImpls.a(
                d,
                parent.b,
                0.0f,
                6
            )
            // This is the only anchor call here with a nonzero margin, 8f, and it ends with 4
            // instead of 6.
            VerticalAnchorable.DefaultImpls.a(
                f,
                checkBoxReference.b,
                8f,
                4
            )
            HorizontalAnchorable.DefaultImpls.a(
                g,
                parent.e,
                0.0f,
                6
            )
            c(Dimension.Companion.a())
            b(Dimension.Companion.c())
        }
    }
}
