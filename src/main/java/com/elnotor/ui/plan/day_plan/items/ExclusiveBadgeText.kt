/*
 * Renders a small badge row: a crown icon and the uppercased "exclusive" label, on a background
 * with only its top-end and bottom-start corners rounded. All three colors come from the
 * composition's extra-colors local, which must be an ExtraColorsMb. The preview shows the badge
 * pinned to the top-end of a box inside MbTheme.
 */
package com.elnotor.ui.plan.day_plan.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme

import java.util.Locale

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun ExclusiveBadgeText(
    modifier: Modifier
) {
    // Only top-end and bottom-start are rounded, so when the badge sits in the top-end corner of a
    // 12.dp rounded container, its outer corner follows the container's curve.
    val shape = RoundedCornerShape(
        topEnd = 12.dp,
        bottomStart = 12.dp
    )
    // Each cast throws ClassCastException if the provided extra colors are another type.
    Row(
        modifier = modifier
            .background((LocalExtraColors.current as ExtraColorsMb).badgeBackground, shape = shape)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_crown),
            contentDescription = "ic_crown",
            modifier = Modifier.size(14.dp),
            tint = (LocalExtraColors.current as ExtraColorsMb).badgeIcon,
        )
        // Locale.ROOT keeps the uppercasing independent of the device locale; a Turkish locale,
        // for example, would turn i into a dotted İ.
        AutoSizeText(
            text = stringResource(id = R.string.common_exclusive).uppercase(Locale.ROOT),
            color = (LocalExtraColors.current as ExtraColorsMb).badgeText,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
            modifier = Modifier.padding(start = 5.dp),
            letterSpacing = 2.04.sp,
            maxLines = 1,
        )
    }
}

@Composable
private fun ExclusiveBadgeTextPreview() {
    MbTheme {
        Box(
            modifier = Modifier
                .size(180.dp)
        ) {
            ExclusiveBadgeText(
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }
}
