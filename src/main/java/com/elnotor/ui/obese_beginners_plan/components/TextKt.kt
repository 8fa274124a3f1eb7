/*
 * Text composables for the plan screens: Title shows its text in upper case at 20sp semi-bold, and
 * Subtitle at 14sp normal weight, both with fixed line heights and theme colors.
 */
package com.elnotor.ui.obese_beginners_plan.components

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
internal fun Title(
    title: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign,
) {
    // Throws ClassCastException if the theme's extra colors aren't ExtraColorsMb; font padding is
    // off, so the 24sp line height alone sets the spacing.
    Text(
        modifier = modifier,
        text = title.uppercase(),
        color = (LocalExtraColors.current as ExtraColorsMb).primaryText,
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = textAlign,
        lineHeight = 24.sp,
        style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    )
}

/**
 * The default color is read from the theme on each call; textAlign comes after a defaulted
 * parameter, so callers pass it by name.
 */
@Composable
internal fun Subtitle(
    subtitle: String,
    modifier: Modifier = Modifier,
    color: Color = (LocalExtraColors.current as ExtraColorsMb).secondaryText,
    textAlign: TextAlign,
) {
    Text(
        modifier = modifier,
        text = subtitle,
        color = color,
        fontSize = 14.sp,
        textAlign = textAlign,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
    )
}
