/*
 * Draws the second title block of the creating screen as a centred column. It holds a large bold
 * italic heading and a smaller semi-bold subtitle, both taken from string resources. Both texts
 * are uppercased with Locale.ROOT, so the result doesn't change with the device language. Their
 * colour comes from the theme's extra colours, cast to ExtraColorsMb.
 */
package com.elnotor.ui.onboarding.creating.e

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import java.util.Locale
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.extraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
internal fun CreatingESecondTitle() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The heading may wrap to two lines. Its line height matches the 28sp font size, which
        // keeps the wrapped lines close together.
        AutoSizeText(
            text = stringResource(R.string.ob_creating_e_title_2).uppercase(Locale.ROOT),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = (MaterialTheme.extraColors as ExtraColorsMb).textPrimary,
            fontSize = 28.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp,
            maxLines = 2
        )
        // The subtitle has half the heading's top padding, so it sits close beneath it. It is
        // limited to one line.
        AutoSizeText(
            text = stringResource(R.string.ob_creating_e_subtitle_2).uppercase(Locale.ROOT),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
            color = (MaterialTheme.extraColors as ExtraColorsMb).textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            maxLines = 1
        )
    }
}
