/*
 * Constraint block that spans the parent's width from its top edge, with its height filling the
 * available constraints rather than a fixed value.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val ExpandedToolbarAnchors: ConstrainScope.() -> Unit = {
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top)
}
