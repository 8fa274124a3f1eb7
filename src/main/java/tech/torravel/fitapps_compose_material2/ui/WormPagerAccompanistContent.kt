/*
 * Lays out a five-page accompanist HorizontalPager above a WormHorizontalPagerIndicator in a
 * Column; both take the one pagerState, so the indicator follows the pager's current page and
 * scrolling.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/**
 * This uses the accompanist pager, unlike the foundation pager in wormPagerEndlessContent.
 */
@OptIn(ExperimentalPagerApi::class)
internal val wormPagerAccompanistContent: @Composable () -> Unit = {
    Column {
        // Page indices run 0 to 4, so initialPage 2 opens on the middle page with two pages on
        // either side.
        val pagerState = rememberPagerState(
            initialPage = 2
        )
        // One spacing value serves as the pager's content padding, the gap between pages and the
        // indicator's bottom padding.
        val space = 8.dp
        // The content must take the accompanist PagerScope receiver, which wormPagerAccompanistPage does.
        HorizontalPager(
            count = 5,
            state = pagerState,
            contentPadding = PaddingValues(space),
            itemSpacing = space,
            content = wormPagerAccompanistPage,
        )
        WormHorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier.padding(bottom = space),
            activeDotColor = MaterialTheme.colors.primary,
            dotColor = MaterialTheme.colors.primaryVariant
        )
    }
}
