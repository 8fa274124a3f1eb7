/*
 * Paints the decoration that LineDecorator attaches, in two steps. First it makes a DrawScope.M0
 * call with color. Then it makes a DrawScope.t1 call with accentColor, whose two offsets share one
 * x.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import tech.torravel.fitapps_core.extention.FloatKt

internal class LineDrawer(
    private val dp: Float,
    private val color: Long,
    private val accentColor: Long
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // dpPx is both the numeric argument and the x of the offset. Its y adds dpPx to
        // FloatKt.dpToPx(6.0F) cut down by toInt, so a result of 15.75 would add 15.
        val dpPx = scope.Y0(dp)
        // Dot at the top of the line
        DrawScope.M0(
            scope,
            color,
            dpPx,
            OffsetKt.a(
                dpPx,
                FloatKt.dpToPx(6.0F)
                    .toInt() + dpPx
            ),
            null,
            120
        )
        // Both offsets use lineX, so the segment is vertical. It runs from y = Y0(24.0F) to the
        // value named height.
        val dpPx2 = scope.Y0(24.0F)
        val height = Size.d(scope.e())
        val strokeWidth = scope.Y0(2.0F)
        val lineX = scope.Y0(dp)
        DrawScope.t1(
            scope,
            accentColor,
            OffsetKt.a(
                lineX,
                dpPx2
            ),
            OffsetKt.a(
                lineX,
                height
            ),
            strokeWidth,
            0,
            null,
            0.0F,
            496
        )
    }
}
