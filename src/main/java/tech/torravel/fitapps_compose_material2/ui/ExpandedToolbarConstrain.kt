/*
 * Places an element by toolbarAlpha: its height blends from the minimum to the full toolbar
 * height, and its top margin grows as alpha falls.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

val ExpandedToolbarConstrain: ConstrainScope.() -> Unit = {
    width = Dimension.fillToConstraints
    val targetHeightDp =
        toolbarMinHeightDp + (toolbarHeightDp - toolbarMinHeightDp) * toolbarAlpha.value
    height = Dimension.value(targetHeightDp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top, margin = toolbarHeightDp * (1 - toolbarAlpha.value))
    visibility = if (toolbar != null) Visibility.Visible else Visibility.Gone
}
