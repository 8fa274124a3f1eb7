/*
 * Displays a tappable banner with the user's streak as pluralized text, with the number in that
 * text drawn in an accent style. The pluralized resource string is built first, the position of
 * the number inside it is found, and a styled string is assembled and shown next to a bolt image.
 * Colors and text styles come from the theme's composition locals, so the banner must run inside a
 * theme that supplies the Mb variants, as the preview does with MbTheme.
 */
package com.elnotor.ui.progress_section.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun StreakBanner(
    streakCount: Int,
    onClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The cast throws if the surrounding theme provides a different colors type, and the same
    // holds for typography below.
    val colors = LocalExtraColors.current as ExtraColorsMb
    val typography = LocalExtraTypography.current as ExtraTypographyMb
    // streakCount is passed twice: once to pick the plural form and once to fill the format
    // argument inside it.
    val value = context.resources.getQuantityString(
        R.plurals.progress_section_streak_count,
        streakCount,
        streakCount,
    )
    // The number is rendered the same way as in the plural string so indexOf can find it, e.g. 3
    // gives "3".
    val numValue = "%d".format(streakCount)

    // Highlight the number inside the pluralized text
    val start = value.indexOf(numValue)
    // For a text such as "3 days", start is 0 and end is 1, so only "3" gets the accent style.
    val end = start + numValue.length
    val spanValueText = buildAnnotatedString {
        append(value)
        addStyle(typography.accentTextStyle.toSpanStyle(), start, end)
    }

    // Modifier order matters. The bottom padding sits outside the tinted background, and the
    // background and click area cover the full 44dp row. The last horizontal padding only insets
    // the image and text.
    Row(
        modifier = modifier
            .padding(bottom = 8.dp)
            .height(44.dp)
            .fillMaxWidth()
            .background(colors.streakBannerBackground.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
            .clickableNoRipple { onClicked() }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.img_streak_bolt_yellow),
            contentDescription = "Streak light",
            modifier = Modifier.size(20.dp),
        )

        Text(
            text = spanValueText,
            color = colors.streakBannerText,
            style = typography.bannerTextStyle,
        )
    }
}

@Preview
@Composable
private fun StreakBannerPreview() {
    MbTheme {
        StreakBanner(streakCount = 3, onClicked = {})
    }
}
