/*
 * Draws a horizontal progress indicator of count equal bars, coloring the first filledCount bars
 * as filled and the rest as empty.
 */
package com.elnotor.ui.timeframed_plan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Default colors come from LocalExtraColors, which must hold an ExtraColorsMb or the cast throws
 * ClassCastException.
 */
@Composable
fun WeekProgress(
    count: Int,
    filledCount: Int,
    modifier: Modifier = Modifier,
    filledColor: Color = (LocalExtraColors.current as ExtraColorsMb).progressFilled,
    emptyColor: Color = (LocalExtraColors.current as ExtraColorsMb).progressEmpty,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .height(8.dp)
            .fillMaxWidth()
    ) {
        // For example, count 4 and filledCount 2 give two filled bars then two empty ones; count 0
        // draws nothing, and filledCount at or above count fills every bar.
        for (i in 0 until count) {
            // weight(1f) gives each bar an equal share of the width left after the 8dp gaps.
            Spacer(
                modifier = Modifier
                    .background(
                        color = if (i < filledCount) filledColor else emptyColor,
                        shape = MaterialTheme.shapes.small
                    )
                    .height(8.dp)
                    .weight(1f)
            )
        }
    }
}
