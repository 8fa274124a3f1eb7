/*
 * Builds a five-page horizontal pager with a worm-style dot indicator below it, and one PagerState
 * drives both. Each page shows its own index through WormPagerPage. The indicator reads the same
 * state, so it follows the current page as the user swipes. The column stacks the two top-down and
 * centres them horizontally.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

@OptIn(ExperimentalPagerApi::class)
@Composable
fun WormPagerColumnSample() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This state is remembered across recompositions and shared by the pager and the
        // indicator, so a swipe moves the dots too; page 2 is the middle of pages 0 to 4.
        val pagerState: PagerState = rememberPagerState(initialPage = 2)

        HorizontalPager(
            count = 5,
            state = pagerState,
            contentPadding = PaddingValues(8.dp),
            itemSpacing = 8.dp,
            content = { page ->
                WormPagerPage(page = page)
            }
        )
        // Because it comes after the pager in the column, the dots sit below the pages, with 8dp
        // of padding under them.
        WormHorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier.padding(bottom = 8.dp),
            selectedColor = MaterialTheme.colors.primary,
            dotColor = MaterialTheme.colors.onSurface
        )
    }
}
