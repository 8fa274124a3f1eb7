/*
 * Constraint block that pins an element across the parent's full width at its top, with its height
 * fixed at toolbarMinHeight().
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val CollapsedToolbarAnchors: ConstrainScope.() -> Unit = {
    width = Dimension.fillToConstraints
    height = Dimension.value(toolbarMinHeight())
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top)
}
