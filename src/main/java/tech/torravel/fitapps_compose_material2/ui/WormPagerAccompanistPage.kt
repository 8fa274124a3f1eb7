/*
 * Draws one accompanist pager page: a Surface in the theme's primary colour holding a centred
 * label with the zero-based page index.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

/**
 * The receiver is the accompanist PagerScope, so this content fits only the accompanist
 * HorizontalPager, as in wormPagerAccompanistContent.
 */
@OptIn(ExperimentalPagerApi::class)
internal val wormPagerAccompanistPage: @Composable PagerScope.(Int) -> Unit = { page ->
    Surface(
        color = MaterialTheme.colors.primary
    ) {
        // The 16.dp padding sits inside the Surface, so the coloured area extends around the text;
        // for index 3 the label reads Page 3.
        Text(
            modifier = Modifier.padding(16.dp),
            text = "Page $page",
            textAlign = TextAlign.Center
        )
    }
}
