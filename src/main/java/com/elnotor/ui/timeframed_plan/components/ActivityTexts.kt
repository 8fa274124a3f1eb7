package com.elnotor.ui.timeframed_plan.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Title line of a plan activity card: one line in the primary text colour.
 */
@Composable
internal fun ActivityTitleText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = text,
        color = (LocalExtraColors.current as ExtraColorsMb).textPrimary,
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 20.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * Subtitle line of a plan activity card, in the secondary text colour unless [color] is given.
 */
@Composable
internal fun ActivitySubtitleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = (LocalExtraColors.current as ExtraColorsMb).textSecondary,
) {
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = 13.sp,
        lineHeight = 18.sp,
    )
}
