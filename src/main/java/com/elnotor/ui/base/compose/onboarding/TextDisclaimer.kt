/*
 * Renders a centered, secondary-colored disclaimer of at most two lines, set to 10sp with an 8sp
 * minimum size passed to AutoSizeText.
 */
package com.elnotor.ui.base.compose.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun TextDisclaimer(text: String, modifier: Modifier = Modifier) {
    // The cast throws ClassCastException unless the theme provides ExtraColorsMb through
    // LocalExtraColors.
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    AutoSizeText(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        color = extraColors.textSecondary,
        fontSize = 10.sp,
        textAlign = TextAlign.Center,
        lineHeight = 12.sp,
        maxLines = 2,
        minTextSize = 8.sp
    )
}
