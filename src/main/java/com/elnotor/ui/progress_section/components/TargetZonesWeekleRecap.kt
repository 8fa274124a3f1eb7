/*
 * Draws a clickable card with front and back body silhouettes side by side, each with highlighted
 * target-zone images stacked on top. The selected zones are turned into drawable ids through
 * TargetZonesUiConfig for the chosen sex and side. Each Box paints its base model first and then
 * the overlays in list order, so later images cover earlier ones. Two previews show every
 * TargetArea for each sex inside MbTheme.
 */
package com.elnotor.ui.progress_section.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraShapesMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.progress_section.models.TargetZonesHumanModel
import com.elnotor.ui.progress_section.models.TargetZonesUiConfig

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraShapes

@Composable
fun TargetZonesWeeklyRecap(
    isFemale: Boolean,
    targetZones: List<TargetArea>,
    onClick: () -> Unit,
    modifier: Modifier
) {

    // Areas for which findByTargetArea returns null are dropped by mapNotNull rather than failing.
    // The list is rebuilt only when targetZones or isFemale changes. Because isMale is passed as
    // !isFemale, false selects the male drawables.
    val zonesFrontRes = remember(targetZones, isFemale) {
        targetZones.mapNotNull { targetArea -> TargetZonesUiConfig.findByTargetArea(targetArea)?.getRes(isMale = !isFemale, isFrontSide = true) }
    }
    val zonesBackRes = remember(targetZones, isFemale) {
        targetZones.mapNotNull { targetArea -> TargetZonesUiConfig.findByTargetArea(targetArea)?.getRes(isMale = !isFemale, isFrontSide = false) }
    }
    // IntrinsicSize.Max fixes the row height to its tallest child, which gives the divider's
    // fillMaxHeight a bounded height to fill. The background and border use the same card shape,
    // so the gradient is clipped to the bordered outline. The gradient reaches the bottom color at
    // 70% of the height and stays that color to the bottom edge.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .clickableNoRipple(onClick)
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(
                Brush.verticalGradient(
                    0.0f to (LocalExtraColors.current as ExtraColorsMb).gradientTop,
                    0.7f to (LocalExtraColors.current as ExtraColorsMb).gradientBottom,
                ), (LocalExtraShapes.current as ExtraShapesMb).card
            )
            .border(1.dp, (LocalExtraColors.current as ExtraColorsMb).border, (LocalExtraShapes.current as ExtraShapesMb).card)
            .padding(24.dp),
    ) {
        // Highlighted zones are layered over the body model image
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painterResource(TargetZonesHumanModel.FRONT_MODEL.getRes(isMan = !isFemale)),
                contentDescription = null,
                modifier = Modifier.padding(start = 0.dp)
            )
            // Each overlay is keyed by its drawable id so Compose can match images across
            // recompositions when the zone list changes.
            zonesFrontRes.forEach { key(it) {
                Image(
                    painterResource(it),
                    contentDescription = null,
                )
            } }
        }

        // The 36dp padding is applied on both sides of the 1dp line, leaving 72dp between the two
        // models.
        Divider(
            Modifier
                .fillMaxHeight()
                .padding(horizontal = 36.dp)
                .width(1.dp),
            color = (LocalExtraColors.current as ExtraColorsMb).divider,
        )

        Box(contentAlignment = Alignment.TopStart) {
            Image(painterResource(TargetZonesHumanModel.BACK_MODEL.getRes(isMan = !isFemale)), contentDescription = null)
            // The key joins the drawable id with its position, so a repeated id still gets a
            // distinct key. For example, id 7 at positions 0 and 2 gives "7_0" and "7_2".
            zonesBackRes.forEachIndexed { index, draw -> key("${draw}_${index}") {
                Image(
                    painterResource(draw),
                    contentDescription = null,
                )
            } }
        }
    }
}

@Preview
@Composable
private fun PreviewFemale() {
    MbTheme {
        // Passing every TargetArea draws all configured overlays at once.
        TargetZonesWeeklyRecap(
            isFemale = true,
            targetZones = TargetArea.values().toList(),
            onClick = {},
            modifier = Modifier
        )
    }
}

@Preview
@Composable
private fun PreviewMale() {
    MbTheme {
        // Renders the same all-zones view with male drawables.
        TargetZonesWeeklyRecap(
            isFemale = false,
            targetZones = TargetArea.values().toList(),
            onClick = {},
            modifier = Modifier
        )
    }
}
