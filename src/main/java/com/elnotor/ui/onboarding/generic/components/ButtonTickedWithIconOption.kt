/*
 * Draws one selectable option as a full-width, 72dp-tall clickable row: a tick circle on the left,
 * the uppercased title in the middle and a 32dp icon loaded from a URL on the right. The selected
 * flag drives both the background color and which circle is shown, so one boolean keeps the two in
 * step. A click only calls onClick, so the caller holds the selection and recomposes with the new
 * flag. As with the other option buttons, the theme locals are cast to the app's own classes and
 * need matching providers in scope.
 */
package com.elnotor.ui.onboarding.generic.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.elnotor.ui.base.compose.BtnCircleNotSelected
import com.elnotor.ui.base.compose.BtnCircleSelected
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun ButtonTickedWithIconOption(
    title: String,
    imageURL: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same color rule as the image option: primary when selected, the extra background color
    // otherwise.
    val background = if (selected) {
        MaterialTheme.colors.primary
    } else {
        (LocalExtraColors.current as ExtraColorsMb).background
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(background, (LocalExtraShapes.current as ExtraShapesMb).button)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both circle variants get the same 16dp horizontal padding, so the title does not shift
        // when the selection changes.
        if (selected) {
            BtnCircleSelected(
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        } else {
            BtnCircleNotSelected(
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        // weight(1f) lets the title fill the space between the circle and the icon, and it wraps
        // to at most two lines.
        AutoSizeText(
            title.uppercase(),
            modifier = Modifier.weight(1f),
            lineHeight = 23.sp,
            maxLines = 2,
            style = (LocalExtraTypography.current as ExtraTypographyMb).title
        )
        // The icon has a fixed 32dp size, which keeps rows the same height whatever the image's
        // own size. The title is reused as its content description.
        Image(
            painter = rememberAsyncImagePainter(imageURL),
            contentDescription = title,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(32.dp)
        )
    }
}

@Composable
@Preview(showBackground = true)
fun ButtonTickedWithIconOptionPreview() {
    // Shows the selected state inside MbTheme, so the primary background and filled circle can be
    // checked in the preview.
    MbTheme {
        ButtonTickedWithIconOption(
            title = "im a new button",
            imageURL = PreviewConstants.IMG_URL,
            selected = true,
            onClick = {}
        )
    }
}
