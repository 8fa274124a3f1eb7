package com.elnotor.util.extention.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.backgroundColor(color: Color): Modifier = background(color)

fun Modifier.coloredBackground(color: Color): Modifier = background(color)

/**
 * An opaque background, so list items scrolling under the element do not show through.
 */
fun Modifier.solidBackground(color: Color): Modifier = background(color)

/**
 * A bottom panel: [color] with rounded top corners.
 */
fun Modifier.panelBackground(color: Color): Modifier =
    background(color, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))

/**
 * Transparent at the top, [color] from the middle down: content scrolling under a bottom button
 * fades out instead of being cut.
 */
fun Modifier.gradientBackground(color: Color): Modifier =
    background(Brush.verticalGradient(0f to Color.Transparent, 0.5f to color, 1f to color))

/**
 * A soft shadow above the element: [color] fades in over its top part.
 */
fun Modifier.shadowMb(color: Color): Modifier =
    background(Brush.verticalGradient(0f to Color.Transparent, 0.3f to color, 1f to color))

/**
 * [color] fading to transparent towards [direction]; the part next to the opposite edge stays
 * solid for [solidWeight] parts out of solidWeight + 1.
 */
fun Modifier.fadeOutBackground(
    color: Color,
    direction: FadeOutDirection = FadeOutDirection.Top,
    solidWeight: Int = 1,
): Modifier {
    val fadeEnd = 1f / (solidWeight.coerceAtLeast(0) + 1)
    val stops = arrayOf(0f to Color.Transparent, fadeEnd to color, 1f to color)
    val brush = when (direction) {
        FadeOutDirection.Top -> Brush.verticalGradient(*stops)
        FadeOutDirection.Bottom -> Brush.verticalGradient(*stops.map { (f, c) -> (1f - f) to c }.reversed().toTypedArray())
    }
    return background(brush)
}

fun Modifier.clipBox(): Modifier = clipToBounds()

/**
 * Fades the content out as a collapsing toolbar closes: [progress] 0 is expanded, 1 collapsed.
 */
fun Modifier.collapseProgress(progress: Float): Modifier =
    graphicsLayer { alpha = 1f - progress.coerceIn(0f, 1f) }

fun Modifier.addExtraPadding(bottom: Dp): Modifier = padding(bottom = bottom)

fun Modifier.outline(color: Color): Modifier = border(1.dp, color, RoundedCornerShape(8.dp))

/**
 * A 1 dp border in the app's accent gradient, with corners of [cornerRadius].
 */
fun Modifier.mbModifierGradientBorder(cornerRadius: Dp): Modifier = border(
    width = 1.dp,
    brush = Brush.linearGradient(listOf(Color(0xFF6E7BFF), Color(0xFF2A33B8))),
    shape = RoundedCornerShape(cornerRadius),
)

/**
 * Tags the element for UI tests with the same id its view-based version had.
 */
fun testTagModifier(tag: String): Modifier = Modifier.testTag(tag)
