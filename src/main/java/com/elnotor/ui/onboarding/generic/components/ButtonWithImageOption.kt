/*
 * Draws one onboarding choice as a clickable card with a fixed height of 152dp. The title is shown
 * in uppercase on the left, and on the right is an image that Coil loads from the given URL. The
 * only visual sign of selection is the background color. The theme's extra colors, shapes and
 * typography are read from composition locals and cast to the app's Mb types. The casts throw
 * ClassCastException unless an enclosing theme provides those types.
 */
package com.elnotor.ui.onboarding.generic.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun ButtonWithImageOption(
    title: String,
    imageURL: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A selected card uses the Material surface color, and an unselected one uses
    // optionBackground. Nothing else in the layout changes with isSelected.
    val background = if (isSelected) MaterialTheme.colors.surface
    else (LocalExtraColors.current as ExtraColorsMb).optionBackground

    // The caller's modifier is applied first, so its padding or size modifiers come before
    // fillMaxWidth and the fixed 152dp height. The clickable area covers the whole row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(152.dp)
            .background(
                color = background,
                shape = (LocalExtraShapes.current as ExtraShapesMb).optionShape
            )
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {

        // Compose measures the unweighted image first, and this weighted title then takes the
        // remaining width. The title is pinned to the top, while the image is centered vertically.
        AutoSizeText(
            text = title.uppercase(),
            modifier = Modifier
                .weight(weight = 1f, fill = true)
                .padding(16.dp)
                .align(Alignment.Top),
            lineHeight = 23.sp,
            maxLines = 2,
            style = (LocalExtraTypography.current as ExtraTypographyMb).optionTitle
        )

        // The image fills the full row height and takes its width from its own content. The title
        // is reused as contentDescription for accessibility.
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

/**
 * The preview is wrapped in MbTheme so that the theme casts inside ButtonWithImageOption succeed.
 */
@Preview
@Composable
private fun ButtonWithImageOptionPreview() {
    MbTheme {
        ButtonWithImageOption(
            title = "Option",
            imageURL = "",
            isSelected = false,
            onClick = {}
        )
    }
}
