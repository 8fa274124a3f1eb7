/*
 * Draws a full-width, tappable onboarding answer tile, 152 dp tall, with a selection circle and
 * the upper-cased title on the left and a remotely loaded image on the right. The caller owns the
 * checked state and receives taps through onClick. The tile keeps no state of its own, so its look
 * changes only when it is recomposed with a new checked value. The theme locals are cast to the Mb
 * extra types, so the tile must be composed under a theme that provides those types, or the casts
 * throw.
 */
package com.elnotor.ui.onboarding.generic.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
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
fun ButtonTickedWithImageOption(
    title: String,
    imageURL: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A checked tile takes the theme's primary color, and an unchecked one takes the extra
    // unselected background, so selection is shown by fill alone and by the circle below.
    val backgroundColor = if (checked) {
        MaterialTheme.colors.primary
    } else {
        (LocalExtraColors.current as ExtraColorsMb).unselectedOptionBackground
    }
    // The background is clipped to the theme's option shape before clickable is applied, and the
    // whole tile, image included, acts as one tap target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(152.dp)
            .background(backgroundColor, (LocalExtraShapes.current as ExtraShapesMb).optionShape)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Weight 1 with fill true gives this column all the width the image does not use, because
        // weighted children are measured after unweighted ones. For example, a 360 dp tile with a
        // 120 dp image leaves 240 dp here, less 32 dp of padding. Aligning it to the top keeps the
        // circle and title in the upper corner while the image stays centred.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .weight(1f, true)
                .align(Alignment.Top),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The circle mirrors the same checked flag as the background, so both always agree.
            if (checked) BtnCircleSelected() else BtnCircleNotSelected()
            // The title is upper-cased before display and limited to two lines, with a 16 dp gap
            // after the circle.
            AutoSizeText(
                text = title.uppercase(),
                modifier = Modifier.padding(start = 16.dp),
                lineHeight = 23.sp,
                maxLines = 2,
                style = (LocalExtraTypography.current as ExtraTypographyMb).optionTitleStyle
            )
        }
        // The image is loaded asynchronously from the URL, fills the tile's height and sizes its
        // width to its content. The title doubles as its content description for accessibility.
        Image(
            painter = rememberAsyncImagePainter(imageURL),
            contentDescription = title,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxHeight()
                .wrapContentWidth()
        )
    }
}

@Preview
@Composable
private fun ButtonTickedWithImageOptionPreview() {
    // The preview shows only the checked variant, inside MbTheme.
    MbTheme {
        ButtonTickedWithImageOption(
            title = "Reducing body fat",
            imageURL = "xyz",
            checked = true,
            onClick = {}
        )
    }
}
