/*
 * A drawing function for a ContentDrawScope, the form drawWithContent takes, that starts by
 * drawing the element's own content.
 */
package tech.torravel.fitapps_core_compose.extensions

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class DimDrawLambda : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        throw NullPointerException()
    }
}
