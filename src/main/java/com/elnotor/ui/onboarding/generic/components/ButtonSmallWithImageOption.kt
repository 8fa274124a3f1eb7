/*
 * Draws one selectable option as a full-width, 100dp-tall clickable row, with the uppercased title
 * on the left and an image loaded from a URL on the right. The selected flag only changes the
 * row's background color. A click only calls onClick, so the caller owns the selection state and
 * must pass the new flag back in. Theme values are read from composition locals and cast to the
 * app's own classes, so the providers in scope must supply ExtraColorsMb, ExtraShapesMb and
 * ExtraTypographyMb objects, or the casts throw.
 */
package com.elnotor.ui.onboarding.generic.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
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
fun ButtonSmallWithImageOption(
    title: String,
    imageURL: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Selected rows use the theme's primary color; unselected rows use the extra background color.
    val background = if (selected) {
        MaterialTheme.colors.primary
    } else {
        (LocalExtraColors.current as ExtraColorsMb).background
    }
    // The theme's button shape sets the outline of the filled background, and the whole row is the
    // touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(background, (LocalExtraShapes.current as ExtraShapesMb).button)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the image leaves free. align(Top) pins it to
        // the top, overriding the row's vertical centering.
        AutoSizeText(
            title.uppercase(),
            modifier = Modifier
                .weight(1f)
                .padding(16.dp)
                .align(Alignment.Top),
            lineHeight = 23.sp,
            maxLines = 2,
            style = (LocalExtraTypography.current as ExtraTypographyMb).title
        )
        // fillMaxHeight gives the image a slot as tall as the row, and wrapContentSize centers the
        // loaded picture inside that slot. The title doubles as its accessibility description.
        Image(

            painter = rememberAsyncImagePainter(imageURL),
            contentDescription = title,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxHeight()
                .wrapContentSize()
        )
    }
}

@Composable
@Preview(showBackground = true)
fun ButtonSmallWithImageOptionPreview() {
    // The preview is wrapped in MbTheme so the theme casts above have matching providers.
    MbTheme {
        ButtonSmallWithImageOption(
            title = "im a new button",
            imageURL = PreviewConstants.IMG_URL,
            selected = true,
            onClick = {}
        )
    }
}
