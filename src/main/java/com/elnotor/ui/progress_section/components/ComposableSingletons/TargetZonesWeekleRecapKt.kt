/*
 * Provides two composable lambdas that draw TargetZonesWeeklyRecap. One is unselected and one is
 * selected; all their other arguments match, and both fill the width with 16 dp of horizontal
 * padding.
 */
package com.elnotor.ui.progress_section.components.ComposableSingletons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.ui.progress_section.components.TargetZonesWeeklyRecap

object TargetZonesWeekleRecapKt {
    /**
     * Takes the first four TargetArea entries in declaration order; if the enum has fewer than
     * four, take returns all of them without error.
     */
    val targetZonesPreview: @Composable (() -> Unit) = {
        TargetZonesWeeklyRecap(
            isSelected = false,
            targetAreas = TargetArea.entries.toList().take(4),
            onClick = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )
    }
    val targetZonesSelectedPreview: @Composable (() -> Unit) = {
        TargetZonesWeeklyRecap(
            isSelected = true,
            targetAreas = TargetArea.entries.toList().take(4),
            onClick = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        )
    }
}
