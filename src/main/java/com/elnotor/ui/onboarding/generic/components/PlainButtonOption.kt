/*
 * Draws one selectable onboarding option as a full-width 72dp bar whose background shows
 * selection, and forwards taps to the caller. Colors, shape and text style come from the theme's
 * extra locals cast to their Mb variants, so it must run inside a theme that provides them, as the
 * preview does with MbTheme.
 */
package com.elnotor.ui.onboarding.generic.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.base.compose.theme.MbTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun PlainButtonOption(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Selection state is owned by the caller and only mapped to a color here, so the highlight
    // changes only when the caller passes a new selected value after onClick.
    val bg = if (selected) {
        MaterialTheme.colors.primary
    } else {
        (LocalExtraColors.current as ExtraColorsMb).optionBackground
    }

    // The caller's modifier comes first, then the fixed size and the shaped background, so the
    // whole 72dp bar is the tap target.
    Box(
        modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(
                bg,
                (LocalExtraShapes.current as ExtraShapesMb).optionShape
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // The text's own align(Center) overrides the box's TopStart alignment. The title is
        // uppercased, padded 16dp on each side and shrunk as needed to fit two lines at a 23sp
        // line height.
        AutoSizeText(
            title.uppercase(),
            lineHeight = 23.sp,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.Center),
            style = (LocalExtraTypography.current as ExtraTypographyMb).optionTitle,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}

@Preview
@Composable
fun PlainButtonOptionPreview() {
    MbTheme {
        PlainButtonOption(
            title = "PLAIN BUTTON OPTION",
            onClick = {},
            selected = false
        )
    }
}
