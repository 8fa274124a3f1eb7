/*
 * Draws a number as text centered in a 40 dp square box. Both preview pages use it.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun Item(number: Int) {
    // Because size is applied first, the later fillMaxWidth leaves the width at 40 dp.
    Box(Modifier.size(40.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(text = number.toString())
    }
}
