/*
 * Adapts the foundation module's basic worm pager indicator for Material callers. It has one
 * overload for the Accompanist PagerState and one for the Compose foundation PagerState. Each
 * overload only renames its arguments and forwards them to the basic indicator, which does the
 * drawing and animation. Preview functions render the Accompanist overload inside MaterialTheme.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState as PagerStateImpl
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import tech.torravel.fitapps_compose_foundation.BasicWormHorizontalPagerIndicator

/**
 * Defaults are derived from earlier parameters: pageCount comes from the pager, and spacing and
 * dotSize come from wormSize. The default 6.dp worm gives 8.dp spacing and 6.dp dots, and a 10.dp
 * worm gives 12.dp spacing unless spacing is passed.
 */
@Composable
public fun WormHorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier,
    pageCount: Int = pagerState.pageCount,
    dotColor: Color,
    activeDotColor: Color,
    wormSize: Dp = 6.dp,
    spacing: Dp = 2.dp + wormSize,
    dotSize: Dp = wormSize,
    animationSpec: AnimationSpec<Float> = spring(),
) {
    // activeDotColor is passed as wormColor and spacing as dotsSpacing, and the named arguments
    // keep this mapping correct whatever the parameter order.
    BasicWormHorizontalPagerIndicator(
        pagerState = pagerState,
        dotColor = dotColor,
        modifier = modifier,
        pageCount = pageCount,
        wormColor = activeDotColor,
        wormSize = wormSize,
        dotsSpacing = spacing,
        dotSize = dotSize,
        animationSpec = animationSpec
    )
}

/**
 * Overload for the foundation PagerState. It takes no page count, so callers cannot set the
 * number of dots.
 */
@Composable
public fun WormHorizontalPagerIndicator(
    pagerState: PagerStateImpl,
    dotColor: Color,
    modifier: Modifier,
    activeDotColor: Color,
    wormSize: Dp = 6.dp,
    spacing: Dp = 2.dp + wormSize,
    dotSize: Dp = wormSize,
    animationSpec: AnimationSpec<Float> = spring(),
) {
    // The dot count is fixed at 5 whatever the pager's own page count is, and the other arguments
    // map as in the first overload.
    BasicWormHorizontalPagerIndicator(
        pagerState = pagerState,
        pageCount = 5,
        dotColor = dotColor,
        modifier = modifier,
        wormColor = activeDotColor,
        wormSize = wormSize,
        dotsSpacing = spacing,
        dotSize = dotSize,
        animationSpec = animationSpec
    )
}

@Preview
@Composable
private fun HorizontalPagerIndicatorPreview() {
    MaterialTheme {
        // rememberPagerState() creates an Accompanist state at its initial page, and the indicator
        // draws five light gray dots with a black worm.
        WormHorizontalPagerIndicator(
            pagerState = rememberPagerState(),
            modifier = Modifier,
            pageCount = 5,
            dotColor = Color.LightGray,
            activeDotColor = Color.Black
        )
    }
}

@Preview
@Composable
private fun HorizontalPagerIndicatorLoopPreview() {
    MaterialTheme {
        WormHorizontalPagerIndicator(
            pagerState = rememberPagerState(),
            modifier = Modifier,
            pageCount = 5,
            dotColor = Color.LightGray,
            activeDotColor = Color.Black
        )
    }
}

@Preview
@Composable
private fun WormHorizontalPagerIndicatorPreview() {
    MaterialTheme {
        WormHorizontalPagerIndicator(
            pagerState = rememberPagerState(),
            modifier = Modifier,
            pageCount = 5,
            dotColor = Color.LightGray,
            activeDotColor = Color.Black
        )
    }
}

@Preview
@Composable
private fun WarmHorizontalPagerIndicatorLoopPreview() {
    MaterialTheme {
        // This uses the same arguments as the other previews, so it renders the same five-dot
        // indicator.
        WormHorizontalPagerIndicator(
            pagerState = rememberPagerState(),
            modifier = Modifier,
            pageCount = 5,
            dotColor = Color.LightGray,
            activeDotColor = Color.Black
        )
    }
}
