/*
 * Modifier helpers for click handling without visual feedback, vertical padding that mimics a text
 * line height, and scaling from a left-edge pivot. The padding and clickable helpers use composed
 * because they read composition locals or remember state per element.
 */
package tech.torravel.fitapps_core_compose.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

fun Modifier.clickableNoRipple(
    onClick: () -> Unit,
) = composed(inspectorInfo = debugInspectorInfo {
    name = "clickableNoRipple"
    properties["enabled"] = true
    properties["onClick"] = onClick
}) {
    // The remembered interaction source belongs to this element alone, and a null indication means
    // a press shows no ripple.
    Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

fun Modifier.lineHeightPadding(lineHeight: TextUnit, textSize: TextUnit, style: TextStyle): Modifier {
    // An explicit lineHeight or textSize wins; an Unspecified one falls back to the style's value,
    // and if either is still Unspecified the modifier is returned unchanged.
    val resolvedLineHeight = if (lineHeight.isUnspecified) style.lineHeight else lineHeight
    val fontSize = if (textSize.isUnspecified) style.fontSize else textSize
    if (resolvedLineHeight.isUnspecified || fontSize.isUnspecified) return this
    // Splits the extra line height evenly above and below the text
    return if (resolvedLineHeight > fontSize) {
        // Example with font scale 1: lineHeight 24.sp and fontSize 16.sp give (24 - 16) / 2 = 4.dp
        // above and 4.dp below.
        composed {
            padding(
                vertical = LocalDensity.current.run {
                    (resolvedLineHeight.toDp() - fontSize.toDp()) / 2
                },
            )
        }
    } else {
        this
    }
}

/**
 * Scales the element uniformly by [scale] around a pivot on its left edge,
 * placed at the [pivotY] fraction of its height.
 */
fun Modifier.scaleAroundPivot(
    scale: Float,
    pivotY: Float,
): Modifier {
    return when (scale) {
        // A scale of exactly 1f adds no graphics layer.
        1f -> this
        else -> graphicsLayer(
            scaleX = scale,
            scaleY = scale,
            transformOrigin = TransformOrigin(pivotFractionX = 0f, pivotFractionY = pivotY),
        )
    }
}
