/*
 * Draws one onboarding choice as a clickable card with a fixed height of 72dp. An uppercase title
 * sits above a subtitle, and both are centered horizontally and kept to one line. As with the
 * image variant, isSelected only switches the background between the surface color and
 * optionBackground. All theme lookups cast composition locals to the Mb types, so an incompatible
 * theme throws at runtime.
 */
package com.elnotor.ui.onboarding.generic.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun ButtonWithSubtitleOption(
    title: String,
    subTitle: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Selection changes only this background color, not the text styles or the shape.
    val background = if (isSelected) MaterialTheme.colors.surface
    else (LocalExtraColors.current as ExtraColorsMb).optionBackground

    // Arrangement.Center keeps the two text lines together in the vertical middle of the fixed
    // 72dp height. Centering them does not spread them apart.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(
                color = background,
                shape = (LocalExtraShapes.current as ExtraShapesMb).optionShape
            )
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the title is uppercased, and the subtitle is shown exactly as passed in.
        AutoSizeText(
            text = title.uppercase(),
            modifier = Modifier.padding(horizontal = 16.dp),
            maxLines = 1,
            style = (LocalExtraTypography.current as ExtraTypographyMb).optionTitle
        )
        // The subtitle uses the optionSubtitle style, so the two lines look different even though
        // their layout is the same.
        AutoSizeText(
            text = subTitle,
            modifier = Modifier.padding(horizontal = 16.dp),
            maxLines = 1,
            style = (LocalExtraTypography.current as ExtraTypographyMb).optionSubtitle
        )
    }

}

/**
 * The preview is wrapped in MbTheme so that the casts to the Mb theme types succeed.
 */
@Preview
@Composable
private fun ButtonWithSubtitleOptionPreview() {
    MbTheme {
        ButtonWithSubtitleOption(
            title = "Option",
            subTitle = "Description",
            isSelected = false,
            onClick = {}
        )
    }
}
