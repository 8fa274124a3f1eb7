/*
 * Draws a two-line header: the given title string in upper case, then a fixed subtitle, each
 * shrinking its font to fit its line limit.
 */
package com.elnotor.ui.workout.abandon_reasons.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun AbandonReasonsTitleBlock(
    @StringRes text: Int,
    modifier: Modifier,
) {
    // Title and subtitle are separated by 8.dp and aligned to the start edge, which follows the
    // layout direction.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title starts at 24.sp and may shrink to 18.sp to fit in two lines; uppercase()
        // ignores the device locale.
        AutoSizeText(
            text = stringResource(text).uppercase(),
            modifier = Modifier.fillMaxWidth(),
            color = (MaterialTheme.extraColors as ExtraColorsMb).mainText,
            fontSize = 24.sp,
            lineHeight = 28.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            minTextSize = 18.sp,
        )

        // The subtitle ignores the text argument; it uses subtitle2 style and up to three lines,
        // shrinking to 12.sp.
        AutoSizeText(
            text = stringResource(R.string.abandon_reasons_subtitle),
            modifier = Modifier.fillMaxWidth(),
            color = (MaterialTheme.extraColors as ExtraColorsMb).additionalText,
            fontWeight = FontWeight.Medium,
            maxLines = 3,
            style = MaterialTheme.typography.subtitle2,
            minTextSize = 12.sp,
        )
    }
}
