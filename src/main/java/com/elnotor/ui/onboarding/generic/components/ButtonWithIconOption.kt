/*
 * Draws a full-width, tappable onboarding answer row, 72 dp tall, with the upper-cased title on
 * the left and a small remotely loaded icon on the right. Its background follows the checked flag
 * the caller passes in, and taps are reported through onClick. Unlike the image tile, it has no
 * selection circle, so the fill color is the only sign of selection. The theme locals are cast to
 * the Mb extra types, so the row must be composed under a theme that provides them.
 */
package com.elnotor.ui.onboarding.generic.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun ButtonWithIconOption(
    title: String,
    imageURL: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A checked row uses the primary color and an unchecked row uses the extra unselected
    // background; nothing else marks selection.
    val backgroundColor = if (checked) {
        MaterialTheme.colors.primary
    } else {
        (LocalExtraColors.current as ExtraColorsMb).unselectedOptionBackground
    }
    // The whole row, clipped to the option shape, is a single tap target.
    Row(
        modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(backgroundColor, (LocalExtraShapes.current as ExtraShapesMb).optionShape)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Weight 1 lets the title take all the width left after the fixed icon. For example, on a
        // 360 dp row the icon with its padding uses 64 dp, leaving 296 dp, less 32 dp of text
        // padding. The title is capped at two lines.
        AutoSizeText(
            text = title.uppercase(),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            lineHeight = 23.sp,
            maxLines = 2,
            style = (LocalExtraTypography.current as ExtraTypographyMb).optionTitleStyle
        )

        // The icon is fixed at 32 dp inside 16 dp of horizontal padding, and the title is its
        // content description.
        Image(
            painter = rememberAsyncImagePainter(imageURL),
            contentDescription = title,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .size(32.dp)
        )
    }
}

@Preview
@Composable
private fun ButtonWithIconOptionPreview() {
    // The preview shows only the checked variant, inside MbTheme.
    MbTheme {
        ButtonWithIconOption(
            title = "Reducing body fat",
            imageURL = "xyz",
            checked = true,
            onClick = {}
        )
    }
}
