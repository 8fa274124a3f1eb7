/*
 * Draws one endless-pager page as a Surface in the theme's primary colour with a centred label
 * showing the page index.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The receiver is the foundation PagerScope, so this content fits the foundation HorizontalPager
 * in wormPagerEndlessContent.
 */
@OptIn(ExperimentalFoundationApi::class)
internal val wormPagerEndlessPage: @Composable PagerScope.(Int) -> Unit = { page ->
    Surface(
        color = MaterialTheme.colors.primary
    ) {
        // The label shows the raw pager index, so the page first shown reads Item 1073741820
        // rather than a small number; the padding here is 8.dp.
        Text(
            modifier = Modifier.padding(8.dp),
            text = "Item $page",
            textAlign = TextAlign.Center
        )
    }
}
