/*
 * Modifier helpers: one handles clicks without ripple indication, one scales content uniformly
 * around its left-edge midpoint, and one paints gradient bands over the top and bottom of a lazy
 * list. The top band's height follows the list's scroll position, and the bottom band's height is
 * fixed.
 */
package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = composed {
    // remember keeps one interaction source across recompositions, and the null indication removes
    // the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = true,
        onClick = onClick,
    )
}

public fun Modifier.scale(scale: Float): Modifier {
    if (scale == 1f && scale == 1f) {
        // A scale of 1 returns the receiver, adding no graphics layer.
        return this
    }
    // With pivot fractions 0 and 0.5, scale 0.5 halves both sides while the left edge's midpoint
    // stays fixed.
    return graphicsLayer(
        scaleX = scale,
        scaleY = scale,
        transformOrigin = TransformOrigin(
            pivotFractionX = 0f,
            pivotFractionY = 0.5f,
        ),
    )
}

/**
 * Modifies list component to show shadows on top and bottom part of list.
 * The top shadow grows with the scroll offset while the first item is visible.
 */
private fun Modifier.scrollShadows(
    listState: LazyListState,
    dim: Dp = 0.dp,
): Modifier = composed {
    // Holding the pixel height in updated state lets the derived state and the drawing read its
    // latest value when dim or density changes.
    val shadowHeightPx = rememberUpdatedState(dim.currentDensityToPx())
    val topShadowHeightPx: State<Float> = remember {
        // With a 12px shadow, a first item scrolled 5px gives 5px, 30px gives 12px, and any later
        // first item gives 12px.
        derivedStateOf {
            if (listState.firstVisibleItemIndex == 0) {
                minOf(listState.firstVisibleItemScrollOffset.toFloat(), shadowHeightPx.value)
            } else {
                shadowHeightPx.value
            }
        }
    }

    // Brushes are built in the cache block, which is rebuilt when the size or the state values it
    // reads change.
    drawWithCache {
        val topShadowBrush = Brush.verticalGradient(
            colors = listOf(Color.Transparent, Color.Black),
            startY = 0f,
            endY = topShadowHeightPx.value,
        )
        // This band is transparent at the bottom edge and black shadowHeightPx above it.
        val bottomShadowBrush = Brush.verticalGradient(
            colors = listOf(Color.Transparent, Color.Black),
            startY = size.height,
            endY = size.height - shadowHeightPx.value,
        )

        onDrawWithContent {
            // Content is drawn first, so both bands paint over it.
            drawContent()

            drawRect(
                brush = topShadowBrush,
                size = Size(width = size.width, height = topShadowHeightPx.value),
            )

            drawRect(
                brush = bottomShadowBrush,
                topLeft = Offset(x = 0f, y = size.height - shadowHeightPx.value),
                size = Size(width = size.width, height = shadowHeightPx.value),
            )
        }
    }
}
