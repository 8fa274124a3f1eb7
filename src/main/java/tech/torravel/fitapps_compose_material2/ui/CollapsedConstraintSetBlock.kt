/*
 * Builds the collapsed layout: the element tagged "toolbar" becomes a minimum-height bar at the
 * top, and the element tagged "content" fills from the top edge.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope

val CollapsedConstraintSetBlock: ConstraintSetScope.() -> Unit = {
    val contentRef: ConstrainedLayoutReference = createRefFor("content")
    val toolbarRef: ConstrainedLayoutReference = createRefFor("toolbar")
    constrain(toolbarRef, CollapsedToolbarAnchors)
    constrain(contentRef, CollapsedToolbarConstrain)
}
