/*
 * A shared, stateless constraint block. Given a ConstrainScope, it makes three anchor calls
 * against the scope's parent reference: two through HorizontalAnchorable and one through
 * VerticalAnchorable, each with a 0 margin.
 */
package com.elnotor.ui.workout.builder.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

object AdditionalBlockItemCheckBoxConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Every anchor here is tied to the parent, so the object holds no references.
            // AdditionalBlockItemContent passes this one instance on every pass without
            // remembering it.
            val parent = c
            HorizontalAnchorable.DefaultImpls.a(
                e,
                parent.c,
                0.0f,
                6
            )
            VerticalAnchorable.DefaultImpls.a(
                f,
                parent.d,
                0.0f,
                6
            )
            HorizontalAnchorable.DefaultImpls.a(
                g,
                parent.e,
                0.0f,
                6
            )
        }
    }
}
