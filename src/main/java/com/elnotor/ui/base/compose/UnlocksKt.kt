/*
 * Shows a small centered disclaimer, up to two lines, whose text shrinks from 10sp toward an 8sp
 * minimum to fit, colored from the theme's extra palette.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.extra
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun TextDisclaimer(text: String, modifier: Modifier = Modifier) {
    // The cast throws ClassCastException unless MaterialTheme.colors.extra is an ExtraColorsMb.
    // There is no top padding, only start, end and bottom.
    AutoSizeText(
        text,
        modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        color = (MaterialTheme.colors.extra as ExtraColorsMb).disclaimerText,
        fontSize = 10.sp,
        minTextSize = 8.sp,
        textAlign = TextAlign.Center,
        lineHeight = 12.sp,
        maxLines = 2,
    )
}
