/*
 * Previews the worm indicator under an accompanist pager that is effectively endless, showing how
 * a large page index maps back to a five-dot cycle. The pager and the indicator share one pager
 * state. The pager reads that state for scrolling, and the indicator reads it to place its dots.
 * Each page labels itself with its index modulo five.
 */
@file:OptIn(ExperimentalPagerApi::class)

package tech.torravel.fitapps_compose_material2.ui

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
import com.google.accompanist.pager.rememberPagerState

// Endless accompanist pager whose indicator cycles over five pages.
internal val accompanistPagerPreviewContent: @Composable () -> Unit = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Dot count given to the indicator, and also the divisor that each page uses to label
        // itself.
        val pageCount = 5
        // Starts near the middle of the index range, so the user can swipe about a billion pages
        // either way. The arithmetic is 2147483647 / 2 - 3 = 1073741820. Since 1073741820 % 5 = 0,
        // the first visible page is labelled 0. The key is constant, so this value is computed
        // once.
        val initialPage = remember(Int.MAX_VALUE) { Int.MAX_VALUE / 2 - 3 }
        // This same state object goes to both the pager and the indicator below, which keeps the
        // two in sync.
        val state = rememberPagerState(initialPage = initialPage)
        // Int.MAX_VALUE pages make the pager practically endless.
        HorizontalPager(
            count = Int.MAX_VALUE,
            state = state,
            itemSpacing = 8.dp,
            contentPadding = PaddingValues(8.dp),
        ) { page ->
            AccompanistPreviewPage(page = page, pageCount = pageCount)
        }
        // Receives pageCount = 5 explicitly, since the pager's own count is Int.MAX_VALUE.
        WormHorizontalPagerIndicator(
            pagerState = state,
            modifier = Modifier.padding(bottom = 8.dp),
            pageCount = pageCount,
            activeDotColor = MaterialTheme.colors.primary,
            dotColor = MaterialTheme.colors.secondary,
        )
    }
}
