/*
 * Renders one pager page as a Surface in the theme's primary colour that holds the page number. As
 * a PagerScope extension, it can only be called where a PagerScope receiver exists, such as pager
 * content lambdas.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerScope.WormPagerPage(
    page: Int
) {
    Surface(
        color = MaterialTheme.colors.primary,
        content = { WormPageNumber(value = page) }
    )
}
