/*
 * Builds the app's Material Typography and a second set of extra text styles as top-level values,
 * each created once when the file's properties are initialized. typography fills the standard
 * Material slots from locally named TextStyle values. extraTypography puts text colors from
 * MbColors into most of its styles and passes them to ExtraTypographyMb by name. The theme
 * composable hands both values to the extended Material theme, so changes here reach any text that
 * reads its style from that theme.
 */
package com.elnotor.ui.base.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Material's Typography constructor also takes a default font family. Each style below passes
 * fontFamily = null so that default is applied to it. Any slot not passed here, such as overline,
 * keeps Material's own default style.
 */
val typography = run {

    // The h1 to h6 styles share Bold weight, normal style and zero spacing. Only size and line
    // height step down, from 56/64sp to 18/28sp.
    val h1 = TextStyle(
        fontFamily = null,
        fontSize = 56.sp,
        lineHeight = 64.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.sp,
    )
    val h2 = TextStyle(
        fontFamily = null,
        fontSize = 48.sp,
        lineHeight = 56.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.sp,
    )
    val h3 = TextStyle(
        fontFamily = null,
        fontSize = 32.sp,
        lineHeight = 40.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.sp,
    )
    val h4 = TextStyle(
        fontFamily = null,
        fontSize = 26.sp,
        lineHeight = 32.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.sp,
    )
    val h5 = TextStyle(
        fontFamily = null,
        fontSize = 20.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.sp,
    )
    // h6 keeps h5's 28sp line height with a 2sp smaller font, so it gets 10sp of leading against
    // h5's 8sp.
    val h6 = TextStyle(
        fontFamily = null,
        fontSize = 18.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.sp,
    )

    val body1 = TextStyle(
        fontFamily = null,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.sp,
    )
    // body2's 22sp line height is 2sp taller than subtitle2's at the same 14sp size.
    val body2 = TextStyle(
        fontFamily = null,
        fontSize = 14.sp,
        lineHeight = 22.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.sp,
    )
    // 0.02em at 12sp gives 0.24sp of spacing, and it grows or shrinks with fontSize.
    val caption = TextStyle(
        fontFamily = null,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.02.em
    )
    // Spacing of 0.18em at 18sp is 3.24sp, far wider than the zero spacing of the other slots.
    val button = TextStyle(
        fontFamily = null,
        fontSize = 18.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.18.em
    )
    // subtitle1 matches body1's 16sp size but is Bold with a 26sp line height.
    val subtitle1 = TextStyle(
        fontFamily = null,
        fontSize = 16.sp,
        lineHeight = 26.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.sp,
    )
    val subtitle2 = TextStyle(
        fontFamily = null,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Normal,
        letterSpacing = 0.sp,
    )

    // Named arguments bind each local style to its slot, so the order written here has no effect
    // on the result.
    Typography(
        h1 = h1,
        h2 = h2,
        h3 = h3,
        h4 = h4,
        h5 = h5,
        h6 = h6,

        subtitle1 = subtitle1,
        subtitle2 = subtitle2,
        body1 = body1,
        body2 = body2,
        button = button,
        caption = caption,
    )
}
/**
 * Internal, so it is visible only inside this module. Most styles carry a color from MbColors,
 * while h4, h7, h8 and h9 set no color and take it from the context or from the style they are
 * merged with.
 */
internal val extraTypography = run {
    // Arguments are passed by name, so their order does not matter. h2 sets no font weight and h7
    // no font style, which leaves those unspecified. button1 uses a fixed 2sp spacing, while
    // button2 uses 0.18em, which is 2.52sp at the same 14sp size. h5 and h8 share a 30sp size, a
    // 35sp line height and italics but differ in weight, Black versus Bold, and h8 sets no color
    // or spacing.
    ExtraTypographyMb(
        h1 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 26.sp,
            lineHeight = 32.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            letterSpacing = 0.sp,
        ),
        h2 = TextStyle(
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontStyle = FontStyle.Normal,
            letterSpacing = 0.sp,
            color = MbColors.textSecondary,
        ),
        h3 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 20.sp,
            lineHeight = 28.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            letterSpacing = 0.sp,
        ),
        body1 = TextStyle(
            color = MbColors.textSecondary,
            fontSize = 14.sp,
            lineHeight = 22.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            letterSpacing = 0.sp,
        ),
        button1 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = 2.sp,
            fontWeight = FontWeight.SemiBold,
            fontStyle = FontStyle.Normal,
        ),
        button2 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.18.em,
            fontWeight = FontWeight.SemiBold,
            fontStyle = FontStyle.Normal,
        ),
        h5 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 30.sp,
            lineHeight = 35.sp,
            letterSpacing = 0.sp,
            fontWeight = FontWeight.Black,
            fontStyle = FontStyle.Italic,
        ),
        h6 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 24.sp,
            lineHeight = 28.sp,
            letterSpacing = 0.sp,
            fontWeight = FontWeight.SemiBold,
            fontStyle = FontStyle.Normal,
        ),
        input1 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 20.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.sp,
            fontWeight = FontWeight.SemiBold,
            fontStyle = FontStyle.Normal,
        ),
        input2 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.55.sp,
            fontWeight = FontWeight.Medium,
            fontStyle = FontStyle.Normal,
        ),
        input3 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 15.sp,
            lineHeight = 20.sp,
            letterSpacing = 1.sp,
            fontWeight = FontWeight.SemiBold,
            fontStyle = FontStyle.Normal,
        ),
        caption1 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
        ),
        caption2 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.sp,
            fontWeight = FontWeight.Light,
            fontStyle = FontStyle.Normal,
        ),
        caption3 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
        ),
        body2 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
        ),
        caption4 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 13.sp,
            lineHeight = 15.sp,
            letterSpacing = 0.sp,
            fontWeight = FontWeight.Light,
            fontStyle = FontStyle.Normal,
        ),
        caption5 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
        ),
        caption6 = TextStyle(
            color = MbColors.textPrimary,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            letterSpacing = 1.sp,
            fontWeight = FontWeight.ExtraBold,
            fontStyle = FontStyle.Normal,
        ),
        h4 = TextStyle(
            fontSize = 24.sp,
            lineHeight = 28.sp,
            fontWeight = FontWeight.SemiBold,
            fontStyle = FontStyle.Normal,
        ),
        h7 = TextStyle(
            fontSize = 54.sp,
            lineHeight = 56.sp,
            fontWeight = FontWeight.Medium,
        ),
        h8 = TextStyle(
            fontSize = 30.sp,
            lineHeight = 35.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Italic,
        ),
        h9 = TextStyle(
            fontSize = 44.sp,
            lineHeight = 52.sp,
            letterSpacing = 1.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Italic,
        )
    )
}
