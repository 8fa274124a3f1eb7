/*
 * Draws a tappable card with a title, a one-line summary and front and back body figures on which
 * the chosen target areas are highlighted. TargetZones turns each TargetArea into drawable ids
 * through TargetZonesUiConfig for the front and back views, picked by gender. It stacks those ids
 * as Images over the base figures from TargetZonesHumanModel. TargetZonesHeader renders the label
 * and the caller's text. Both composables cast the theme locals to ExtraColorsMb and
 * ExtraTypographyMb, so they need a theme that provides those types.
 */
package com.elnotor.ui.progress_section.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elnotor.domain.model.enums.Gender
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.ExtraTypographyMb
import com.elnotor.ui.progress_section.models.TargetZonesHumanModel
import com.elnotor.ui.progress_section.models.TargetZonesUiConfig

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraTypography

@Composable
fun TargetZones(
    gender: Gender,
    targetZones: List<TargetArea>,
    targetZonesString: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any gender other than Gender.MALE is passed on as false to every getRes call below.
    val male = gender == Gender.MALE

    // The overlay lists are recomputed only when targetZones or the gender changes; areas with no matching
    // config are dropped by mapNotNull, so an empty list shows just the bare body.
    val frontRes = remember(targetZones, male) {
        // The second argument is true here and false in backRes, which gives the sets drawn over
        // the front figure and the back figure.
        targetZones.mapNotNull { target ->
            TargetZonesUiConfig.findByTargetArea(target)?.getRes(male, true)
        }
    }

    val backRes = remember(targetZones, male) {
        targetZones.mapNotNull { target ->
            TargetZonesUiConfig.findByTargetArea(target)?.getRes(male, false)
        }
    }

    Column(modifier
        .padding(top = 16.dp)
        .fillMaxWidth()) {

        TargetZonesHeader(
            text = targetZonesString,
            modifier = Modifier.fillMaxWidth()
        )

        // The cast throws ClassCastException if the current LocalExtraColors is not an
        // ExtraColorsMb.
        val cardColors = LocalExtraColors.current as ExtraColorsMb

        // Modifier order matters here. The click handler comes first, so the whole card, its
        // padding included, responds to taps. IntrinsicSize.Max makes the row as tall as its
        // tallest figure, which lets the divider's fillMaxHeight match it. The 16dp top padding
        // sits outside the background, and the 24dp padding sits inside it.
        Row(modifier = Modifier
            .then(Modifier.clickableNoRipple(onClick))
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(top = 16.dp)
            .background(
                color = cardColors.cardBackground,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(24.dp),
            horizontalArrangement = Arrangement.Center) {

            // A Box paints its children in order, so the base figure lies underneath and each
            // overlay is drawn over the ones before it.
            Box {
                Image(
                    painter = painterResource(id = TargetZonesHumanModel.FRONT_MODEL.getRes(male)),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 0.dp)
                )
                // Keying by resource id ties each overlay's composition to its drawable when
                // targetZones changes.
                frontRes.forEach { resId ->
                    key(resId) {
                        Image(
                            painter = painterResource(id = resId),
                            contentDescription = null
                        )
                    }
                }
            }

            // This reads the same local as cardColors, so the same cast rule applies.
            val dividerColors = LocalExtraColors.current as ExtraColorsMb

            // The padding is applied before width, so the drawn line is 1dp wide with a 36dp gap
            // on each side, 73dp in total.
            Divider(
                Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 36.dp)
                    .width(1.dp),
                color = dividerColors.divider
            )

            // This mirrors the front stack, using the back base figure and backRes.
            Box {
                Image(
                    painter = painterResource(id = TargetZonesHumanModel.BACK_MODEL.getRes(male)),
                    contentDescription = null
                )
                // The same resource may appear more than once, so the index keeps the keys unique
                backRes.forEachIndexed { index, resId ->
                    key("${resId}_$index") {
                        Image(
                            painter = painterResource(id = resId),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun TargetZonesHeader(text: String, modifier: Modifier) {
    Column(modifier) {
        // Kotlin's uppercase() is locale-invariant, so the title is converted the same way on
        // every device locale.
        val title = stringResource(id = R.string.progress_section_workout_details_target_zones).uppercase()
        val extraTypography = LocalExtraTypography.current as ExtraTypographyMb
        val extraColors = LocalExtraColors.current as ExtraColorsMb
        Text(
            text = title,
            style = extraTypography.labelStyle,
            color = extraColors.labelText,
            modifier = Modifier.padding(bottom = 4.dp)
        )
        // These lookups return the same objects as extraTypography and extraColors above.
        val textTypography = LocalExtraTypography.current as ExtraTypographyMb
        val textColors = LocalExtraColors.current as ExtraColorsMb
        // The caller's summary is cut to one line and ends in an ellipsis when it overflows.
        Text(
            text = text,
            style = textTypography.bodyStyle,
            color = textColors.primaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The preview picks four random areas, so each render can show a different set. The empty
    // summary leaves a blank second line under the title.
    TargetZones(
        gender = Gender.MALE,
        targetZones = TargetArea.entries.shuffled().take(4),
        targetZonesString = "",
        onClick = { },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
}
