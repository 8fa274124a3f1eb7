/*
 * Draws a full-size banner announcing that the weekly recap is ready, with a stretched background
 * drawable, an icon, an uppercase title and a description, and a close icon. A tap anywhere on the
 * banner calls onDialogClicked, and a tap on the close icon calls onCloseClicked. Colors and text
 * styles come from theme locals that are cast to app-specific types.
 */
package com.elnotor.ui.main.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import elnotor.workout.home.gym.abs.loseweight.R

@Composable
fun WeeklyRecapIsReadyDialog(
    onCloseClicked: () -> Unit,
    onDialogClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. Because clickable and paint come before the padding, the whole
    // painted area is tappable and the background fills the full bounds. The content is then inset
    // 10dp on the sides and top and 30dp at the bottom (20 + 10).
    Row(
        modifier = modifier
            .fillMaxSize()
            .clickable { onDialogClicked.invoke() }
            .paint(
                painter = painterResource(id = R.drawable.bg_weekly_recap_dialog),
                contentScale = ContentScale.FillBounds
            )
            .padding(bottom = 20.dp)
            .padding(10.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_weekly_recap_dialog),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp, top = 6.dp)
                .size(40.dp)
        )

        // With weight(1f), the text takes all the width left after the 46dp image and the 24dp
        // close icon, which keeps the icon pinned at the end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp, top = 6.dp, end = 24.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The title is uppercased after lookup using Kotlin's locale-invariant uppercase(), so
            // the resource's own casing doesn't matter.
            Text(
                text = stringResource(id = R.string.progress_section_weekly_recap_title)
                    .uppercase(),
                style = MaterialTheme.typography.h5,
                color = (LocalExtraColors.current as ExtraColorsMb).textTitle
            )
            // These casts require the surrounding theme to provide ExtraColorsMb and
            // ExtraTypographyMb.
            Text(
                text = stringResource(id = R.string.progress_section_weekly_recap_descr),
                modifier = Modifier.padding(top = 8.dp),
                style = (LocalExtraTypography.current as ExtraTypographyMb).descriptionStyle,
                color = (LocalExtraColors.current as ExtraColorsMb).textPrimary
            )
        }
        // This icon sits inside the Row's clickable, so its own clickable takes the tap and only
        // onCloseClicked fires.
        Icon(
            modifier = Modifier
                .size(24.dp)
                .clickable { onCloseClicked.invoke() },
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            tint = (LocalExtraColors.current as ExtraColorsMb).textPrimary
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun WeeklyRecapIsReadyDialogPreview() {
    // The preview passes no-op callbacks and the default modifier.
    WeeklyRecapIsReadyDialog({}, {})
}
