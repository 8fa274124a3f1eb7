package com.elnotor.ui.onboarding.generic.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * The onboarding screen title, as [ObTitle] with a chosen alignment: uppercased, 32 dp below the
 * top and shrunk to fit [maxLines], never below [fontSize].
 */
@Composable
fun showTitle(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Center
) {
    AutoSizeText(
        text.uppercase(),
        style = (LocalExtraTypography.current as ExtraTypographyMb).headerTitle,
        minFontSize = fontSize,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        textAlign = textAlign,
        maxLines = maxLines
    )
}

/**
 * The onboarding screen subtitle, as [ObSubTitle] with a chosen alignment.
 */
@Composable
fun showSubtitle(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 2,
    textAlign: TextAlign = TextAlign.Center
) {
    AutoSizeText(
        text = text,
        style = (LocalExtraTypography.current as ExtraTypographyMb).headerSubtitle,
        modifier = modifier.fillMaxWidth(),
        textAlign = textAlign,
        maxLines = maxLines
    )
}

/**
 * Shows this text as the screen subtitle.
 */
@Composable
fun String.showSubtitle(modifier: Modifier = Modifier, maxLines: Int = 2) {
    showSubtitle(text = this, modifier = modifier, maxLines = maxLines)
}
