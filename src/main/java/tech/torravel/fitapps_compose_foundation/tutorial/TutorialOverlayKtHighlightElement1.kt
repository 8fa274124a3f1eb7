/*
 * Builds a Modifier that draws the tutorial highlight over the given modifier. It reads layout
 * direction and density from composition locals, keeps a State of HighlightRectForDraw lists built
 * by SnapshotStateKt.e from a TutorialOverlayKtHighlightElementHighlightRects, and wraps a
 * TutorialOverlayKtHighlightElement111 draw block around the modifier through DrawModifierKt.b.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import android.support.v4.media.MediaStringUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.CompositionLocalsKt

internal class TutorialOverlayKtHighlightElement1 :
    Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
        composer.e(-476385573)
        val layoutDirection = composer.z(CompositionLocalsKt.k)
        val density = composer.z(CompositionLocalsKt.e)
        val empty = Composer.Companion.a

        // The rect state is created only when the slot read here equals `empty`, so one State
        // object is kept across recompositions instead of a new one each pass.
        var rememberedRects = MediaStringUtils.startGroupsAndGetRemembered(-1173090573, -492369756, composer)
        if (rememberedRects === empty) {
            rememberedRects = SnapshotStateKt.e(TutorialOverlayKtHighlightElementHighlightRects(null, density, layoutDirection))
            composer.F(rememberedRects)
        }
        composer.J()
        val highlightedRects = rememberedRects as State<List<HighlightRectForDraw>?>
        composer.J()
        // This is a Color built from 0uL that serves only as one of the keys checked below.
        val animationProgress = Color(0uL)

        composer.e(1618982084)
        // The non-short-circuit `or` checks every key each pass; the draw block is rebuilt when
        // any key reports a change or when nothing was stored yet.
        val shouldReset = composer.L(animationProgress) or composer.L(highlightedRects) or composer.L(null)
        var drawBlock = composer.f()
        if (shouldReset || drawBlock === empty) {
            // The draw block gets the State object rather than its value, so it reads the current
            // rect list at draw time; it is given colour 0L and no offset provider.
            drawBlock = TutorialOverlayKtHighlightElement111(highlightedRects, 0L, null)
            composer.F(drawBlock)
        }
        composer.J()

        val highlightElement: Modifier = DrawModifierKt.b(modifier, drawBlock as Function1<DrawScope, Unit>)
        composer.J()
        return highlightElement
    }
}
