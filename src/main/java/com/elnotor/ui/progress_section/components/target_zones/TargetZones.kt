/*
 * Draws a fixed two-line "Chest & Back" header styled from the app's extra theme, and previews
 * TargetZones for a male with one chosen zone set.
 */
package com.elnotor.ui.progress_section.components.target_zones

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elnotor.domain.model.enums.Gender
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
private fun TargetZonesHeader(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This small uppercase label sits 4dp above the title. Both texts cast the theme locals to
        // the Mb types, so the theme must supply ExtraColorsMb and ExtraTypographyMb or the casts
        // throw.
        Text(
            text = "Chest & Back".uppercase(),
            modifier = Modifier.padding(bottom = 4.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).headerLabel,
            style = (LocalExtraTypography.current as ExtraTypographyMb).headerLabel,
        )
        // The title is kept to one line and ends in an ellipsis when it is too wide.
        Text(
            text = "Chest & Back",
            color = (LocalExtraColors.current as ExtraColorsMb).headerTitle,
            style = (LocalExtraTypography.current as ExtraTypographyMb).headerTitle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // entries.toSet() keeps declaration order, so elementAt(4) picks the fifth ProgressTargetZones
    // entry. With fewer than five entries it throws IndexOutOfBoundsException.
    TargetZones(
        gender = Gender.MALE,
        targetZones = ProgressTargetZones.entries.toSet().elementAt(4),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
}
