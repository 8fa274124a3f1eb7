/*
 * Defines five text composables that wrap Material Text with fixed font size, weight and line
 * height, so headings, subtitles and dates look the same wherever they are used. Some uppercase
 * their text, and some take their color from LocalExtraColors. Any call that reads that color,
 * including a default argument, needs the current extra colors to be an ExtraColorsMb, or the cast
 * throws ClassCastException.
 */
package com.elnotor.ui.timeframed_plan.components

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

/**
 * Turning off includeFontPadding drops the font's extra top and bottom padding, so the 24sp line
 * height alone sets the vertical size. A null align keeps Text's default alignment.
 */
@Composable
fun Title(title: String, modifier: Modifier = Modifier, align: TextAlign? = null) {
    Text(
        text = title.uppercase(),
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsMb).secondaryText,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 24.sp,
        textAlign = align,
        style = LocalTextStyle.current.copy(
            platformStyle = PlatformTextStyle(
                includeFontPadding = false
            )
        )
    )
}

/**
 * Unlike Title, it keeps the default font padding and adds 1sp letter spacing to its smaller 15sp
 * uppercase text.
 */
@Composable
fun InternalTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title.uppercase(),
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsMb).secondaryText,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 1.sp
    )
}

/**
 * The default color is read from LocalExtraColors at composition. The text is shown as given, not
 * uppercased.
 */
@Composable
fun Subtitle(
    subtitle: String,
    modifier: Modifier = Modifier,
    color: Color = (LocalExtraColors.current as ExtraColorsMb).title,
    align: TextAlign? = null
) {
    Text(
        text = subtitle,
        modifier = modifier,
        color = color,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 20.sp,
        textAlign = align
    )
}

/**
 * Uppercases the text, so a caller's "Mon 3" is shown as "MON 3".
 */
@Composable
fun DateText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text.uppercase(),
        modifier = modifier,
        color = (LocalExtraColors.current as ExtraColorsMb).title,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 16.sp
    )
}

/**
 * No default color, so every caller must pass one.
 */
@Composable
fun DaysSubTitle(text: String, color: Color, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        letterSpacing = 2.sp
    )
}
