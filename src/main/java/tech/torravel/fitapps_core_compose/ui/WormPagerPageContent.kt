/*
 * Shows each pager page as a numbered item on a primary-colored Surface, wrapping the page number
 * by pageCount so labels repeat.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.pager.PagerScope

private class WormPagerPageContent(private val pageCount: Int) {
  @Composable
  operator fun PagerScope.invoke(page: Int) {
    // E.g. page 7 with pageCount 5 shows 2; this is recomputed when either key changes.
    val pageIndex = remember(page, pageCount) {
      page % pageCount
    }
    Surface(color = MaterialTheme.colors.primary) {
      WormPagerPageItem(page = pageIndex).invoke()
    }
  }
}
