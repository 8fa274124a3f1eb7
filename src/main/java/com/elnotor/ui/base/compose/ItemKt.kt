/*
 * Draws a 1 dp horizontal divider with no start indent, colored from the extra color palette that
 * the current theme provides.
 */
package com.elnotor.ui.base.compose

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ItemDivider(modifier: Modifier = Modifier) {
    MaterialTheme.colors
    // The cast throws ClassCastException unless LocalExtraColors holds an ExtraColorsMb, so
    // callers must be inside a theme that provides one.
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    Divider(
        modifier = modifier,
        color = extraColors.divider,
        thickness = 1.dp,
        startIndent = 0.dp
    )
}
