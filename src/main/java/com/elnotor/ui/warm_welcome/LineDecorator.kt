/*
 * Decorates a modifier with a line. It reads a color from MaterialTheme.a and lineColor from
 * LocalExtraColors, and keeps a LineDrawer built from them, reusing it between calls. It attaches
 * that drawer with DrawModifierKt.b and then pads the result with PaddingKt.j.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object LineDecorator :
    Function3<androidx.compose.ui.Modifier, Composer, Int, androidx.compose.ui.Modifier> {
    override fun invoke(
        modifier: androidx.compose.ui.Modifier,
        composer: Composer,
        changed: Int
    ): androidx.compose.ui.Modifier {
        composer.e(1574713254)
        // This one value feeds both the LineDrawer and the first padding argument, so changing it
        // moves the drawing and the padding together.
        val dp = 4f
        val color = MaterialTheme.a(composer).f()
        MaterialTheme.a(composer)
        // The cast throws ClassCastException if the value provided for LocalExtraColors is any
        // type other than ExtraColorsMb.
        val extraColors = composer.consume(LocalExtraColors) as ExtraColorsMb
        composer.e(-226268445)
        // The non-short-circuit or runs both changed calls every time, whatever the first one
        // returns.
        val colorsChanged = composer.changed(color) or composer.changed(extraColors.lineColor)
        var function = composer.f()
        // Remembered draw lambda, rebuilt when either color changes
        if (colorsChanged || function == Composer.Empty) {
            val drawer = LineDrawer(dp, color, extraColors.lineColor)
            composer.F(drawer)
            function = drawer
        }
        composer.J()
        // The cast relies on the value read from composer.f() being a DrawScope function whenever
        // no new LineDrawer was built.
        val drawModifier = DrawModifierKt.b(modifier, function as Function1<DrawScope, Unit>)
        val paddedModifier = PaddingKt.j(drawModifier, dp, 0.0f, 0.0f, 0.0f, 14)
        composer.J()
        return paddedModifier
    }
}
