/*
 * Constraint block that stretches an element across the parent's width from its top edge, with its
 * height also filling the available constraints.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val CollapsedToolbarConstrain: ConstrainScope.() -> Unit = {
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top)
}
