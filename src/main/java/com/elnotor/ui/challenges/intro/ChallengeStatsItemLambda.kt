/*
 * Draws one stats entry: the value text stretched across the row and a bold, end-aligned label in
 * the given color. The rowScope is passed in so weight can be applied here, so this must be
 * invoked inside that Row.
 */
package com.elnotor.ui.challenges.intro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal class ChallengeStatsItemLambda(
    private val value: String,
    private val label: String,
    private val color: Color,
    private val rowScope: RowScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The cast throws unless LocalExtraColors provides ExtraColorsMb.
        Text(
            text = value,
            modifier = with(rowScope) { Modifier.weight(1f) },
            color = (LocalExtraColors.current as ExtraColorsMb).valueColor
        )
        Text(
            text = label,
            color = color,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.55.sp,
            textAlign = TextAlign.End
        )
    }
}
