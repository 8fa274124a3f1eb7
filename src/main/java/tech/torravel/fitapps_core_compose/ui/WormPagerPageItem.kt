/*
 * Draws a number as centered text in a full-width box 40dp high. The composable is reached through
 * the invoke operator, so a caller builds an instance for a page and calls it.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class WormPagerPageItem(private val page: @ParameterName(name = "page") Int) {
  @Composable
  operator fun invoke() {
    Box(
      modifier = Modifier.height(40.dp).fillMaxWidth(),
      contentAlignment = Alignment.Center,
    ) {
      // The number is shown as given; WormPagerPageContent passes it already wrapped by pageCount.
      Text(text = page.toString())
    }
  }
}
