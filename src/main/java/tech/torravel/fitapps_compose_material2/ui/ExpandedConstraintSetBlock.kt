/*
 * Builds the expanded layout and matches elements by the layout ids "content" and "toolbar":
 * content gets the interpolated-height rules and toolbar gets the full-fill rules.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope

val ExpandedConstraintSetBlock: ConstraintSetScope.() -> Unit = {
    val contentRef: ConstrainedLayoutReference = createRefFor("content")
    val toolbarRef: ConstrainedLayoutReference = createRefFor("toolbar")
    constrain(contentRef, ExpandedToolbarConstrain)
    constrain(toolbarRef, ExpandedToolbarAnchors)
}
