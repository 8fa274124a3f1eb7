/*
 * Draws a row of dots for a pager, with a rounded bar on top that slides and stretches between the
 * dots as pages scroll. The pager's current page is wrapped into the indicator's page count. Its
 * scroll offset becomes two animated targets: the bar's left edge and its width. A Canvas sized
 * for every dot, plus room for a larger selected bar, paints the dots first and the bar last. Two
 * previews show a plain pager and a longer pager that loops the dots.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import tech.torravel.fitapps_core_compose.extensions.composedDpToPx
import kotlin.math.abs

/**
 * HorizontalPager indicator with a worm-like animation
 *
 * @param pagerState - [PagerState]
 * @param modifier - [Modifier] applied to the indicator
 * @param pageCount - [HorizontalPager] counts
 * @param selectedColor - color of indicator when it selected state
 * @param dotColor - color of indicator when it unselected state
 * @param dotSize - size indicator when it unselected state
 * @param selectedDotSize - size indicator when it selected state
 * @param spacing - space between indicators
 * @param animationSpec - animation used for indicator offset and width
 */
@Suppress("MagicNumber")
@Composable
fun WormHorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    pageCount: Int = pagerState.pageCount,
    selectedColor: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    dotColor: Color = selectedColor.copy(alpha = ContentAlpha.disabled),
    dotSize: Dp = 6.dp,
    selectedDotSize: Dp = dotSize + 2.dp,
    spacing: Dp = dotSize,
    animationSpec: AnimationSpec<Float> = spring()
) {
    val itemSize = dotSize.composedDpToPx()
    val selectedItemSize = selectedDotSize.composedDpToPx()
    val spacingSize = spacing.composedDpToPx()
    // Distance between neighbouring dot centres, in pixels; for example, 6dp dots with 6dp spacing
    // give a 12dp stride.
    val strideSize = remember(itemSize, spacingSize) { itemSize + spacingSize }
    // Half the extra size of the selected bar over a dot, used to centre the bar on a dot; it
    // turns negative when the selected size is smaller, which is why canvasPadding clamps it at
    // zero.
    val startPadding = remember(selectedItemSize, itemSize) { (selectedItemSize - itemSize) / 2f }
    val canvasPadding = remember(startPadding) { startPadding.coerceAtLeast(0f) }

    val currentPage = pagerState.currentPage
    val currentPageOffset = pagerState.currentPageOffset

    // the page is wrapped into the indicator's range,
    // and the offset is ignored when scrolling past the first or the last page
    val page = remember(currentPage, pageCount) {
        // The zero check avoids a division by zero; otherwise, for example, page 12 with 5 dots
        // maps to dot 2.
        if (pageCount == 0) currentPage else currentPage % pageCount
    }
    val pageOffset = remember(currentPageOffset, page) {
        // Dropping the offset at the ends keeps the bar from stretching past the first or last
        // dot, including on the wrap from the last dot back to dot 0 in a looping pager.
        if (page == 0 && currentPageOffset < 0f) {
            0f
        } else if (page == pageCount - 1 && currentPageOffset > 0f) {
            0f
        } else {
            abs(currentPageOffset)
        }
    }

    // animating worm offset
    val animatedOffset: Float by animateFloatAsState(
        targetValue = remember(
            page,
            currentPageOffset,
            strideSize,
            startPadding,
            spacingSize,
            selectedItemSize,
            pageOffset
        ) {
            // Scrolling forward keeps the left edge on the current dot and only widens the bar.
            // Scrolling backward moves the left edge toward the previous dot. For example, with a
            // stride of 12, spacing 6, startPadding 1, selected size 8, page 2 and offset -0.5: 24
            // - 13 * 0.5 = 17.5. The width target grows by one gap and one dot per unit of offset:
            // at offset 1 it is 8 + (6 - 2 + 8) = 20, spanning both dots.
            if (currentPageOffset >= 0f) {
                // current page, scrolling forward
                page * strideSize - startPadding
            } else {
                // previous page, scrolling backwards
                (page * strideSize) - (spacingSize - startPadding + selectedItemSize) * pageOffset
            }.let {
                // Keeps the bar from starting left of where the first dot's bar would sit.
                if (it < -startPadding) -startPadding
                else it
            }
        },
        animationSpec = animationSpec
    )

    // animating worm width
    val animatedWidth: Float by animateFloatAsState(
        targetValue = remember(selectedItemSize, spacingSize, startPadding, pageOffset) {
            ((spacingSize - 2 * startPadding + selectedItemSize) * pageOffset) + selectedItemSize
        },
        animationSpec = animationSpec
    )

    // Uses the larger size so both the dots and the bar fit vertically.
    val height = remember(dotSize, selectedDotSize) { maxOf(dotSize, selectedDotSize) }
    val canvasWidth = remember(pageCount, strideSize, spacingSize, startPadding) {
        // All dots and gaps without the trailing gap, plus padding on both sides; for example, 5 *
        // 12 - 6 + 2 = 56.
        2 * canvasPadding + (strideSize * pageCount - spacingSize)
    }
    val width = with(LocalDensity.current) { canvasWidth.toDp() }

    Canvas(
        modifier = modifier.size(width = width, height = height)
    ) {
        val yOffset = center.y
        // Centres the row when the modifier makes the canvas wider than requested; at the
        // requested width this comes to zero.
        val xOffset = (size.width - (strideSize * pageCount - spacingSize)) / 2f - canvasPadding

        translate(left = xOffset) {
            // The dots and the bar both add canvasPadding, so the bar lines up with the dot
            // centres.
            var currentOffset = itemSize / 2f + canvasPadding
            repeat(pageCount) {
                drawCircle(
                    color = dotColor,
                    radius = itemSize / 2f,
                    center = Offset(currentOffset, yOffset)
                )
                currentOffset += strideSize
            }

            // Drawn after the dots so the bar covers the dots it passes over.
            drawRoundRect(
                color = selectedColor,
                topLeft = Offset(animatedOffset + canvasPadding, yOffset - selectedItemSize / 2f),
                size = Size(animatedWidth, selectedItemSize),
                cornerRadius = CornerRadius(90f, 90f)
            )
        }
    }
}

@Preview
@Composable
private fun HorizontalPagerIndicatorPreview() {
    MaterialTheme {
        val pagerState = rememberPagerState()
        Column {
            HorizontalPager(count = 5, state = pagerState) { page ->
                Text(text = page.toString())
            }
            WormHorizontalPagerIndicator(pagerState = pagerState)
        }
    }
}

@Preview
@Composable
private fun HorizontalPagerIndicatorLoopPreview() {
    MaterialTheme {
        // the pager has more pages than the indicator, so the indicator wraps around
        val pageCount = 5
        val pagerState = rememberPagerState()
        Column {
            // Ten times as many pages as dots; the labels and the dots both use the page modulo 5.
            HorizontalPager(count = pageCount * 10, state = pagerState) { page ->
                Text(text = (page % pageCount).toString())
            }
            WormHorizontalPagerIndicator(pagerState = pagerState, pageCount = pageCount)
        }
    }
}
