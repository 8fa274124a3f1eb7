/*
 * Draws a row of dots with a rounded worm bar over the selected dot. The worm stretches toward the
 * neighbouring dot as the pager is dragged, and it works with either an accompanist or a
 * foundation PagerState. Both overloads follow the same path: convert dp sizes to pixels, reduce
 * the pager page to a dot index with modulo pageCount, and turn the page offset fraction into a
 * target worm width and left edge. They then animate both values with animateFloatAsState and draw
 * the dots and the worm on a Canvas. The foundation overload also re-bases the offset on
 * targetPage, so the worm follows the page being scrolled to. Two previews show a five-page pager
 * and a very long pager mapped onto five dots.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import kotlin.math.abs
import tech.torravel.fitapps_compose_core.extensions.currentDensityToPx
import tech.torravel.fitapps_compose_core.extensions.currentPxToDp

/**
 * Accompanist variant; pageCount is the number of dots, and pages beyond it wrap onto the dots
 * through the modulo below.
 */
@Composable
fun BasicWormHorizontalPagerIndicator(
    pagerState: PagerState,
    wormColor: Color,
    modifier: Modifier,
    pageCount: Int,
    dotColor: Color,
    dotSize: Dp,
    wormSize: Dp,
    dotsSpacing: Dp,
    animationSpec: AnimationSpec<Float>,
) {
    val dotSizePx: Float = currentDensityToPx(dotSize.value)
    val wormSizePx: Float = currentDensityToPx(wormSize.value)
    val dotsSpacingPx: Float = currentDensityToPx(dotsSpacing.value)
    // Centre-to-centre distance between neighbouring dots; for example, a 6 px dot with 6 px
    // spacing gives 12.
    val dotToDotSpacingPx = remember(key1 = dotSizePx, key2 = dotsSpacingPx) {
        dotSizePx + dotsSpacingPx
    }
    // Half of the size difference between the worm and a dot
    val dotToDotSizePx = remember(wormSizePx, dotSizePx) {
        (wormSizePx - dotSizePx) / 2f
    }
    // Margin kept on each side so that a worm wider than a dot is not clipped at the first and
    // last dot; it is zero when the worm is not wider.
    val needOffsetBound = remember(key1 = dotToDotSizePx) {
        dotToDotSizePx.coerceAtLeast(0f)
    }

    // The pageCount of 0 case is handled separately because % 0 would throw.
    val targetSelectedDotIndex = remember(key1 = pagerState.currentPage, key2 = pageCount) {
        if (pageCount == 0) {
            pagerState.currentPage
        } else {
            pagerState.currentPage % pageCount
        }
    }
    // Zeroes the fraction when dragging off the first dot toward a negative offset or off the last
    // dot toward a positive one, so the worm never stretches past either end of the row.
    val pageOffsetFraction = remember(key1 = pagerState.currentPageOffset, key2 = targetSelectedDotIndex) {
        when {
            targetSelectedDotIndex == 0 && pagerState.currentPageOffset < 0f -> {
                0f
            }

            targetSelectedDotIndex == pageCount - 1 && pagerState.currentPageOffset > 0f  -> {
                0f
            }

            else -> {
                abs(pagerState.currentPageOffset)
            }
        }
    }
    val selectedDotHorizontalInterval = remember(
        wormSizePx,
        dotsSpacingPx,
        dotToDotSizePx,
        pageOffsetFraction,
    ) {
        // absOffset simplifies to dotSizePx + dotsSpacingPx, the centre-to-centre step, so the
        // worm grows from wormSizePx to one step longer as the fraction goes from 0 to 1. For
        // example, dot 6, worm 8 and spacing 6 give dotToDotSizePx 1 and absOffset 12, and a
        // fraction of 0.5 gives a width of 14.
        val absOffset = dotsSpacingPx - 2f * dotToDotSizePx + wormSizePx
        absOffset * pageOffsetFraction + wormSizePx
    }
    // Eases the width toward its target with animationSpec instead of snapping when the target
    // jumps.
    val selectedDotWidthState = animateFloatAsState(
        targetValue = selectedDotHorizontalInterval,
        animationSpec = animationSpec,
    )

    val selectedDotOffset = remember(
        targetSelectedDotIndex,
        pagerState.currentPageOffset,
        dotToDotSpacingPx,
        dotToDotSizePx,
        dotsSpacingPx,
        wormSizePx,
        pageOffsetFraction,
    ) {
        // For a non-negative offset the left edge stays at the current dot, shifted by half the
        // size difference so the worm is centred on it, and only the width grows rightward. For a
        // negative offset the edge slides left by one step plus the overhang. With the numbers
        // above and dot 2, the first branch gives 23. The second at fraction 1 gives 24 - 13 = 11,
        // dot 1's worm edge, and width 20 reaches 31, the right end of dot 2's worm. The clamp
        // stops the edge before the first dot's worm position.
        when {
            pagerState.currentPageOffset >= 0f -> targetSelectedDotIndex * dotToDotSpacingPx - dotToDotSizePx
            else -> targetSelectedDotIndex * dotToDotSpacingPx -
                (dotsSpacingPx - dotToDotSizePx + wormSizePx) * pageOffsetFraction
        }.coerceAtLeast(-dotToDotSizePx)
    }

    val selectedDotOffsetState = animateFloatAsState(
        targetValue = selectedDotOffset,
        animationSpec = animationSpec,
    )


    // Canvas height fits whichever of the dot and the worm is taller.
    val maxSize = remember(key1 = dotSize, key2 = wormSize) {
        if (dotSize > wormSize) dotSize else wormSize
    }

    // Dot row span plus the margin on both sides; five dots with the numbers above give 2 + (60 -
    // 6) = 56.
    val indicatorWidthPx = remember(pageCount, dotToDotSpacingPx, dotsSpacingPx, dotToDotSizePx) {
        2f * needOffsetBound + (pageCount * dotToDotSpacingPx - dotsSpacingPx)
    }

    Canvas(
        modifier = modifier.size(
            width = indicatorWidthPx.currentPxToDp(),
            height = maxSize,
        )
    ) {
        // Centres the dot row when the canvas is wider than indicatorWidthPx; at exactly that
        // width the value is (56 - 54) / 2 - 1 = 0.
        val centerDotWidthOffset = (size.width - (pageCount * dotToDotSpacingPx - dotsSpacingPx)) / 2f - needOffsetBound
        translate(left = centerDotWidthOffset, top = 0f) {
            val radius = dotSizePx / 2f
            // The first centre sits one radius plus the margin from the left, which leaves room
            // for the worm to overhang dot 0.
            val dotHorizontalStartOffset = radius + needOffsetBound
            var currentDotHorizontalOffset: Float = dotHorizontalStartOffset
            for (index in 0 until pageCount) {
                drawCircle(
                    color = dotColor,
                    radius = radius,
                    center = Offset(
                        x = currentDotHorizontalOffset,
                        y = center.y,
                    ),
                    style = Fill,
                )
                currentDotHorizontalOffset += dotToDotSpacingPx
            }

            // Drawn after the dots so that it covers the selected one; adding the margin balances
            // the negative shift in the offset, so the worm lines up with the dot centres.
            drawRoundRect(
                color = wormColor,
                topLeft = Offset(
                    x = selectedDotOffsetState.value + needOffsetBound,
                    y = center.y - wormSizePx / 2f,
                ),
                size = Size(
                    width = selectedDotWidthState.value,
                    height = wormSizePx,
                ),
                cornerRadius = CornerRadius(90f, 90f),
            )
        }
    }

}

/**
 * Foundation variant with default sizes: 6 dp dots, a worm 2 dp larger and spacing equal to the
 * dot size.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BasicWormHorizontalPagerIndicator(
    pagerState: androidx.compose.foundation.pager.PagerState,
    pageCount: Int,
    wormColor: Color,
    modifier: Modifier,
    dotColor: Color,
    dotSize: Dp = 6.dp,
    wormSize: Dp = dotSize + 2.dp,
    dotsSpacing: Dp = dotSize,
    animationSpec: AnimationSpec<Float> = spring(),
) {
    val dotSizePx: Float = currentDensityToPx(dotSize.value)
    val wormSizePx: Float = currentDensityToPx(wormSize.value)
    val dotsSpacingPx: Float = currentDensityToPx(dotsSpacing.value)
    val dotToDotSpacingPx = remember(key1 = dotSizePx, key2 = dotsSpacingPx) {
        dotSizePx + dotsSpacingPx
    }
    // Half of the size difference between the worm and a dot
    val dotToDotSizePx = remember(wormSizePx, dotSizePx) {
        (wormSizePx - dotSizePx) / 2f
    }
    val needOffsetBound = remember(key1 = dotToDotSizePx) {
        dotToDotSizePx.coerceAtLeast(0f)
    }

    val targetSelectedDotIndex = remember(key1 = pagerState.currentPage, key2 = pageCount) {
        pagerState.currentPage % pageCount
    }
    // targetPage is the page a scroll or fling is heading to; reducing it the same way gives the
    // dot the worm should move toward.
    val targetPageIndex = remember(key1 = pagerState.targetPage, key2 = pageCount) {
        pagerState.targetPage % pageCount
    }
    // While scrolling towards another page, the offset is measured from the target page
    val realCurrentPageOffset = when {
        targetSelectedDotIndex != targetPageIndex -> {
            when {
                // Shifts the fraction by one page so it is measured from the target. For example,
                // current dot 2, target dot 3 and fraction 0.6 give -0.4, which with the numbers
                // above yields an offset of 36 - 5.2 = 30.8 and a width of 12.8.
                pagerState.currentPageOffsetFraction < 0f -> pagerState.currentPageOffsetFraction + 1
                pagerState.currentPageOffsetFraction > 0f -> pagerState.currentPageOffsetFraction - 1
                else -> pagerState.currentPageOffsetFraction
            }
        }

        else -> pagerState.currentPageOffsetFraction
    }
    val pageOffsetFraction = remember(
        key1 = realCurrentPageOffset,
        key2 = targetPageIndex,
    ) {
        // Same end clamping as the accompanist variant, but tested against the target dot. For
        // example, current dot 4, target dot 0 and fraction 0.3 give -0.7 and hence a fraction of
        // 0, so the worm does not stretch across the whole row when wrapping.
        when {
            targetPageIndex == 0 && realCurrentPageOffset < 0f -> 0f
            targetPageIndex == pageCount - 1 && realCurrentPageOffset > 0f -> 0f
            else -> abs(realCurrentPageOffset)
        }
    }
    val selectedDotHorizontalInterval = remember(
        targetPageIndex,
        wormSizePx,
        dotsSpacingPx,
        dotToDotSizePx,
        pageOffsetFraction,
    ) {
        val absOffset = dotsSpacingPx - 2f * dotToDotSizePx + wormSizePx
        absOffset * pageOffsetFraction + wormSizePx
    }
    val selectedDotWidthState = animateFloatAsState(
        targetValue = selectedDotHorizontalInterval,
        animationSpec = animationSpec,
    )

    // Without an offset the worm stays on the current page until the target page is reached
    val realAnimationPageIndex = when {
        realCurrentPageOffset == 0f && targetSelectedDotIndex != targetPageIndex -> targetSelectedDotIndex
        else -> targetPageIndex
    }

    // Same left-edge rule as the accompanist variant, but anchored at realAnimationPageIndex. With
    // a negative re-based offset the worm starts at the target dot and reaches back toward the dot
    // being left.
    val selectedDotOffset = remember(
        realAnimationPageIndex,
        realCurrentPageOffset,
        dotToDotSpacingPx,
        dotToDotSizePx,
        dotsSpacingPx,
        wormSizePx,
        pageOffsetFraction,
    ) {
        when {
            realCurrentPageOffset >= 0f -> {
                realAnimationPageIndex * dotToDotSpacingPx - dotToDotSizePx
            }

            else -> {
                realAnimationPageIndex * dotToDotSpacingPx -
                    (dotsSpacingPx - dotToDotSizePx + wormSizePx) * pageOffsetFraction
            }
        }.coerceAtLeast(-dotToDotSizePx)
    }

    val selectedDotOffsetState = animateFloatAsState(
        targetValue = selectedDotOffset,
        animationSpec = animationSpec,
    )


    val maxSize = remember(key1 = dotSize, key2 = wormSize) {
        if (dotSize > wormSize) dotSize else wormSize
    }

    val indicatorWidthPx = remember(pageCount, dotToDotSpacingPx, dotsSpacingPx, dotToDotSizePx) {
        2f * needOffsetBound + (pageCount * dotToDotSpacingPx - dotsSpacingPx)
    }

    Canvas(
        modifier = modifier.size(
            width = indicatorWidthPx.currentPxToDp(),
            height = maxSize,
        )
    ) {
        // Centring, dots and worm are drawn exactly as in the accompanist variant.
        val centerDotWidthOffset = (size.width - (pageCount * dotToDotSpacingPx - dotsSpacingPx)) / 2f - needOffsetBound
        translate(left = centerDotWidthOffset, top = 0f) {
            val radius = dotSizePx / 2f
            val dotHorizontalStartOffset = radius + needOffsetBound
            var currentDotHorizontalOffset: Float = dotHorizontalStartOffset
            for (index in 0 until pageCount) {
                drawCircle(
                    color = dotColor,
                    radius = radius,
                    center = Offset(
                        x = currentDotHorizontalOffset,
                        y = center.y,
                    ),
                    style = Fill,
                )
                currentDotHorizontalOffset += dotToDotSpacingPx
            }

            drawRoundRect(
                color = wormColor,
                topLeft = Offset(
                    x = selectedDotOffsetState.value + needOffsetBound,
                    y = center.y - wormSizePx / 2f,
                ),
                size = Size(
                    width = selectedDotWidthState.value,
                    height = wormSizePx,
                ),
                cornerRadius = CornerRadius(90f, 90f),
            )
        }
    }

}

/**
 * Preview of a five-page pager starting at page 2, with the indicator's pageCount matching the
 * pager's.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun WormHorizontalPagerIndicatorPreview() {
    Box {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val pageCount = 5
            val pagerState = rememberPagerState(
                initialPage = 2,
                pageCount = { pageCount },
            )

            HorizontalPager(
                state = pagerState,
            ) { page ->
                BasicText(text = page.toString())
            }

            BasicWormHorizontalPagerIndicator(
                pageCount = 5,
                pagerState = pagerState,
                wormColor = Color.Red,
                dotColor = Color.Green,
                modifier = Modifier
                    .padding(
                        bottom = 8.dp,
                    ),
            )
        }
    }
}

/**
 * Preview of a pager with Int.MAX_VALUE pages shown on five dots through the modulo inside the
 * indicator.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun WormHorizontalPagerIndicatorLoopPreview() {
    Box {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val pageCount = Int.MAX_VALUE
            // Start in the middle of the pages, aligned to the first of the 5 dots
            val initialPage = remember(pageCount) { pageCount / 2 - pageCount / 2 % 5 }
            val pagerState = rememberPagerState(
                initialPage = initialPage,
                pageCount = { pageCount },
            )

            HorizontalPager(
                state = pagerState,
            ) { page ->
                BasicText(text = page.toString())
            }

            BasicWormHorizontalPagerIndicator(
                pageCount = 5,
                pagerState = pagerState,
                wormColor = Color.Red,
                dotColor = Color.Green,
                modifier = Modifier
                    .padding(
                        bottom = 8.dp,
                    ),
            )
        }
    }
}
