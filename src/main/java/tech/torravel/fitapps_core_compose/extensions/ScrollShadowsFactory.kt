/*
 * Draws gradient shadows over the top and bottom edges of a lazy list after its content. The
 * bottom band is always bottomHeight tall. The top band grows with scrolling until it reaches the
 * same height. With the default bottomHeight of 0.dp, both bands are empty.
 */
package tech.torravel.fitapps_core_compose.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min

fun Modifier.scrollShadows(
    scrollState: LazyListState,
    bottomHeight: Dp = 0.dp
): Modifier = composed {
    // rememberUpdatedState lets the derived state, created only once, still read the latest height
    // when bottomHeight changes.
    val bottomHeightPx by rememberUpdatedState(bottomHeight.value.composedDpToPx())
    // The top shadow grows with the first item's scroll offset, up to the full shadow height
    val topShadowHeightPx = remember {
        // Example with a 24px limit: item 0 scrolled by 10px gives 10; scrolled by 40px gives 24;
        // any later first item gives 24.
        derivedStateOf {
            when (scrollState.firstVisibleItemIndex) {
                0 -> min(scrollState.firstVisibleItemScrollOffset.toFloat(), bottomHeightPx)
                else -> bottomHeightPx
            }
        }
    }
    // The cache block reads topShadowHeightPx, so the brushes are rebuilt when that height or the
    // element size changes.
    return@composed drawWithCache {
        val topShadowGradient = Brush.verticalGradient(
            listOf(Color.Transparent, Color.Black),
            startY = 0f,
            endY = topShadowHeightPx.value
        )
        val bottomShadowGradient = Brush.verticalGradient(
            listOf(Color.Transparent, Color.Black),
            startY = size.height,
            endY = size.height - bottomHeightPx
        )
        onDrawWithContent {
            drawContent()
            // Drawn after drawContent, so both shadows lie on top of the list items.
            drawRect(
                brush = topShadowGradient,
                topLeft = Offset.Zero,
                size = Size(width = size.width, height = topShadowHeightPx.value)
            )
            drawRect(
                brush = bottomShadowGradient,
                topLeft = Offset(x = 0f, y = size.height - bottomHeightPx),
                size = Size(width = size.width, height = bottomHeightPx)
            )
        }
    }
}
