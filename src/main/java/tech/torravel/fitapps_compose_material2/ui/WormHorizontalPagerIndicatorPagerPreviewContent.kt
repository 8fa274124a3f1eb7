/*
 * Previews the worm indicator under a foundation pager with five finite pages. The pager and the
 * indicator share one pager state.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val pagerPreviewContent: @Composable () -> Unit = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Page total that the state's count lambda returns, giving indices 0 to 4.
        val pageCount = 5
        // Initial page 2 is the middle of indices 0 to 4.
        val state = rememberPagerState(initialPage = 2) { pageCount }
        // Each page is drawn by pagerPreviewPage.
        HorizontalPager(
            state = state,
            contentPadding = PaddingValues(8.dp),
            pageContent = pagerPreviewPage,
        )
        // The indicator gets only the shared state, with no page count.
        WormHorizontalPagerIndicator(
            pagerState = state,
            activeDotColor = MaterialTheme.colors.primary,
            modifier = Modifier.padding(bottom = 8.dp),
            dotColor = MaterialTheme.colors.secondary,
        )
    }
}
