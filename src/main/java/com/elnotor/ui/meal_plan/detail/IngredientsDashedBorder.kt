/*
 * Builds a draw lambda that outlines the whole draw area with a thin dashed rounded rectangle in
 * the theme border color.
 */
package com.elnotor.ui.meal_plan.detail

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.MbColors

fun IngredientsDashedBorder(): DrawScope.() -> Unit = {
        val roundedCornerSize = CornerRadius(16f, 16f)
        val strokeWidth = 1.dp.toPx()
        val pathEffect = DashPathEffect(floatArrayOf(20f, 5f), 0f)

        drawRoundRect(
            color = MbColors.border,
            cornerRadius = roundedCornerSize,
            style = Stroke(width = strokeWidth, pathEffect = pathEffect.toComposePathEffect())
        )
}
