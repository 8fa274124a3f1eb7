/*
 * Wraps an open-arc ArcProgress at full progress in a white Surface, sized as a 50dp square.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Progress of exactly 1 on the 160/220 arc, on white. Twin of ArcProgressOpenArcCompletePreview.
 */
@PreviewTheme
@Composable
private fun ArcProgressOpenArcCompleteOnWhitePreview() {
    Surface(color = Color.White) {
        // Starting at 160 and sweeping 220 ends at 380, which wraps to 20 and leaves 140 degrees
        // open.
        ArcProgress(
            arcProgress = 1f,
            modifier = Modifier
                .size(50.dp),
            startAngle = 160f,
            arcSweepAngle = 220f,
        )
    }
}
