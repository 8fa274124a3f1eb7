/*
 * Builds a foundation HorizontalPager with Int.MAX_VALUE pages, started near the middle so it can
 * scroll far either way, plus a WormHorizontalPagerIndicator below it that shares the same
 * pagerState.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
internal val wormPagerEndlessContent: @Composable () -> Unit = {
    Column {
        // Int.MAX_VALUE is 2147483647; half is 1073741823, which leaves remainder 3 when divided
        // by 5, so initialPage becomes 1073741820, and remember keyed on pageCount keeps it fixed
        // across recompositions.
        val pageCount = Int.MAX_VALUE
        // Start in the middle of the virtually endless pager, on an index divisible by 5
        val initialPage = remember(pageCount) { pageCount / 2 - (pageCount / 2) % 5 }
        // The trailing lambda hands the page count to the foundation pager state, which asks for
        // it when needed.
        val pagerState = rememberPagerState(
            initialPage = initialPage
        ) { pageCount }
        val space = 8.dp
        // pageContent must take the foundation PagerScope receiver, which wormPagerEndlessPage
        // does.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(space),
            pageContent = wormPagerEndlessPage,
        )
        WormHorizontalPagerIndicator(
            pagerState = pagerState,
            activeDotColor = MaterialTheme.colors.primary,
            modifier = Modifier.padding(bottom = space),
            dotColor = MaterialTheme.colors.primaryVariant
        )
    }
}
