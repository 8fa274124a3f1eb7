/*
 * Builds a pager that seems to scroll without end. It declares Int.MAX_VALUE pages but maps each
 * one to one of five with page % 5. A five-dot worm indicator reads the same PagerState. Starting
 * near the middle of the range lets the user swipe a very long way in either direction.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

@OptIn(ExperimentalPagerApi::class)
@Composable
fun WormPagerRememberedColumn() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val pageCount: Int = Int.MAX_VALUE
        // Start near the middle, on a page that lines up with the first of the 5 indicator dots
        val initialPage: Int = remember(pageCount) { pageCount / 2 - (pageCount / 2) % 5 }
        // Example: Int.MAX_VALUE / 2 is 1073741823, which leaves 3 mod 5, so initialPage is
        // 1073741820 and the first page shown is 1073741820 % 5 = 0.
        val pagerState: PagerState = rememberPagerState(initialPage = initialPage)

        // Each page index is reduced with % 5, so the content repeats 0 to 4 however far the user
        // scrolls.
        HorizontalPager(
            count = pageCount,
            state = pagerState,
            contentPadding = PaddingValues(8.dp),
            itemSpacing = 8.dp,
            content = { page ->
                WormPagerPage(page = page % 5)
            }
        )
        // pageCount = 5 gives the indicator five dots instead of the pager's huge count, matching
        // the % 5 used for page content.
        WormHorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = 5,
            modifier = Modifier.padding(bottom = 8.dp),
            selectedColor = MaterialTheme.colors.primary,
            dotColor = MaterialTheme.colors.onSurface
        )
    }
}
