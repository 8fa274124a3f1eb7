/*
 * Draws a full-width warning row with a rounded, warning-coloured background holding a 24dp alert
 * icon and a text that fills the remaining width. EquipmentLimitedWarningBlock is WarningBlock
 * with the limited-equipment message fixed.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elnotor.ui.base.compose.theme.ExtraColorsMb

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun EquipmentLimitedWarningBlock(
    modifier: Modifier,
) {
    WarningBlock(stringResource(R.string.equpment_limited_list), modifier)
}

@Composable
fun WarningBlock(text: String, modifier: Modifier) {
    // The caller's modifier comes first, so any padding it adds stays outside the coloured
    // background, while the 16dp padding after background insets the icon and text inside it. The
    // cast fails with ClassCastException if LocalExtraColors.current is not an ExtraColorsMb.
    Row(
        modifier = modifier
            .background(
                color = (LocalExtraColors.current as ExtraColorsMb).warningBackground,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's content description is always the limited-equipment string, even when
        // WarningBlock shows other text.
        Image(
            painter = painterResource(id = R.drawable.ic_circle_yellow_alert_v2),
            contentDescription = stringResource(R.string.equpment_limited_list),
            modifier = Modifier.size(24.dp)
        )
        // weight(1f) gives the text whatever width is left after the 24dp icon and 16dp gap, so
        // long messages wrap.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = (LocalExtraColors.current as ExtraColorsMb).warningText,
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp
        )
    }
}
