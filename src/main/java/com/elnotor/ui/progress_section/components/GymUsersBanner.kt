/*
 * Draws a dismissible banner card with an uppercased title, a close icon, a description and an
 * action button. It takes its colors, card shape and text styles from the extra theme locals, cast
 * to their Mb types. It keeps no state: the caller passes one callback for the close icon and one
 * for the button, and deciding whether to show the banner again is up to the caller. A preview
 * shows it with empty callbacks.
 */
package com.elnotor.ui.progress_section.components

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elnotor.ui.base.compose.BannerButton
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
fun GymUsersBanner(
    onButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The `as` cast throws a ClassCastException unless the current theme provides ExtraColorsMb.
    // The same holds for the shape and typography casts below.
    val extraColors = LocalExtraColors.current as ExtraColorsMb
    // Modifier order matters here. The 40dp top padding is applied before background and border,
    // so it stays outside the card. The 16dp padding comes after them, so it spaces the content
    // inside the border. Background and border share cardShape, so their outlines match.
    Column(
        modifier = modifier
            .padding(top = 40.dp)
            .background(extraColors.bannerBackground, shape = (LocalExtraShapes.current as ExtraShapesMb).cardShape)
            .border(1.dp, extraColors.bannerBorder, (LocalExtraShapes.current as ExtraShapesMb).cardShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column {
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                // weight(1f) gives the title whatever width the 20dp close icon leaves. The end
                // padding keeps a 16dp gap before the icon. Text beyond two lines ends in an
                // ellipsis.
                AutoSizeText(
                    text = stringResource(R.string.progress_section_gym_banner_title).uppercase(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                    textStyle = (LocalExtraTypography.current as ExtraTypographyMb).headlineStyle,
                    color = extraColors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // Only this 20dp icon responds to taps, and it calls onCloseClicked.
                Icon(
                    painter = painterResource(R.drawable.ic_banner_close),
                    contentDescription = "Close button",
                    modifier = Modifier
                        .size(20.dp)
                        .clickableNoRipple(onCloseClicked),
                    tint = extraColors.textSecondary,
                )
            }
            Text(
                text = stringResource(R.string.progress_section_gym_banner_descr),
                style = (LocalExtraTypography.current as ExtraTypographyMb).bodyStyle,
                color = extraColors.textSecondary,
                modifier = Modifier.padding(bottom = 16.dp),
            )
            // The button label is uppercased at runtime, like the title.
            BannerButton(
                text = stringResource(R.string.progress_section_gym_banner_btn).uppercase(),
                onClick = onButtonClicked,
                modifier = Modifier,
            )
        }
    }
}

@Composable
@Preview
fun GymUsersBannerPreview() {
    // The banner casts theme locals to the Mb types, so the preview wraps it in MbTheme and passes
    // no-op callbacks.
    MbTheme {
        GymUsersBanner(
            onButtonClicked = {},
            onCloseClicked = {},
        )
    }
}
