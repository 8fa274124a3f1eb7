/*
 * Draws the highlight shapes onto the canvas. Each HighlightRectForDraw in the state's list is
 * turned into a path from its outline, then added to one combined path at its own offset plus the
 * offset provider's value. The combined path and a rect built from Offset.b and the draw scope's
 * e() are then passed to the canvas between internalCanvas.l() and internalCanvas.t().
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.graphics.AndroidPaint_androidKt
import androidx.compose.ui.graphics.AndroidPath_androidKt
import androidx.compose.ui.graphics.OutlineKt
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.collections.CollectionsKt

internal class TutorialOverlayKtHighlightElement111(private val state: State<List<HighlightRectForDraw>?>, private val color: Long, private val offsetProvider: Function0<Offset>?) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val paint = AndroidPaint_androidKt.a()
        paint.i(color)

        val path = AndroidPath_androidKt.a()
        // A null list is read as empty, so no shapes are added and only the canvas calls below
        // run.
        for (highlightRectForDraw in CollectionsKt.u(state.value ?: emptyList())) {
            val internalPath = AndroidPath_androidKt.a()
            OutlineKt.a(internalPath, highlightRectForDraw.outline)
            // The offset provider must be non-null whenever the list has entries, because it is
            // dereferenced with !! once per rect.
            val providedOffset = offsetProvider!!.invoke().a
            path.r(internalPath, Offset.f(highlightRectForDraw.offset, providedOffset))
        }

        val internalCanvas = drawScope.e1().b()
        try {
            internalCanvas.l()
            drawScope.e1().b().r(path, 0)
            drawScope.e1().b().j(RectKt.b(Offset.b, drawScope.e()), paint)
        } finally {
            // Sits in finally so the call paired with internalCanvas.l() still runs when a canvas
            // call above throws.
            internalCanvas.t()
        }
    }
}
