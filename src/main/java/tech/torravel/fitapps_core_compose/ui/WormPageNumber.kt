/*
 * Draws a page number as text centred in a 40dp square box, and WormPagerPage uses it as the body
 * of each pager page.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun WormPageNumber(
    value: Int
) {
    // size(40.dp) is applied first, so the later fillMaxSize can only fill that fixed 40dp square
    // and never grows the box past it.
    Box(
        modifier = Modifier.size(40.dp).fillMaxSize(),
        contentAlignment = Alignment.Center,
        content = {
            Text(
                text = value.toString()
            )
        }
    )
}
