/*
 * Renders a weekly recap card for the progress section: a gradient-filled, bordered card with an
 * uppercase title, a description and a call-to-action row with a chevron, plus an illustration on
 * the right. Colors, shapes and typography come from the theme's composition locals and are cast
 * to their Mb variants, so the banner must be composed inside a theme that supplies those types.
 * Taps are forwarded to the caller's onClicked with no ripple.
 */
package com.elnotor.ui.progress_section.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun WeeklyRecapBanner(
    modifier: Modifier = Modifier,
    onClicked: () -> Unit
) {
    // These casts throw ClassCastException when the current theme provides a different
    // implementation; the preview wraps the banner in MbTheme.
    val extraColor = LocalExtraColors.current as ExtraColorsMb
    val extraShapes = LocalExtraShapes.current as ExtraShapesMb
    val extraTypography = LocalExtraTypography.current as ExtraTypographyMb
    // The start and end values are wrapped in Color, and linearGradient's default offsets run the
    // blend diagonally from the top-left to the bottom-right corner.
    val gradient = Brush.linearGradient(listOf(Color(extraColor.bannerGradientStart), Color(extraColor.bannerGradientEnd)))
    // The outer 24dp top padding comes before the background, so it adds space above the card
    // rather than inside it. Background and border share cardShape, so the fill and outline line
    // up. Because clickableNoRipple follows the inner 16dp padding, only the area inside that
    // padding responds to taps.
    Column(
        modifier = modifier
            .padding(top = 24.dp)
            .background(gradient, extraShapes.cardShape)
            .border(1.dp, extraColor.bannerBorder, extraShapes.cardShape)
            .padding(16.dp)
            .clickableNoRipple {
                onClicked()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // With weight(1f), the text column takes whatever width remains after the image's
            // fixed 116dp (100dp plus 16dp padding), so long text wraps instead of pushing the
            // image out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is uppercased at composition time and limited to three lines, with an
                // ellipsis after that.
                AutoSizeText(
                    text = stringResource(R.string.progress_section_weekly_recap_title).uppercase(),
                    color = extraColor.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    textStyle = extraTypography.titleStyle,
                )
                // Having no maxLines, the description wraps freely, so the ellipsis only applies
                // if its height is constrained.
                Text(
                    text = stringResource(R.string.progress_section_weekly_recap_descr),
                    modifier = Modifier.padding(top = 16.dp, bottom = 18.dp),
                    color = extraColor.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    style = extraTypography.bodyStyle
                )
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.progress_section_weekly_recap_check_it),
                        color = extraColor.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        style = extraTypography.labelStyle
                    )
                    // The chevron has a null contentDescription because the label next to it
                    // carries the meaning.
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .size(24.dp),
                        tint = extraColor.textPrimary
                    )
                }
            }
            Image(
                painter = painterResource(R.drawable.ic_weekly_recap),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(100.dp),
            )
        }
    }
}

@Preview
@Composable
private fun WeeklyRecapBannerPreview() {
    MbTheme {
        // The preview passes a no-op click handler.
        WeeklyRecapBanner(onClicked = {})
    }
}
