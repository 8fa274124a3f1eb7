/*
 * Places an open-arc ArcProgress with a 4dp stroke at progress 0.6 on a white Surface, in a 50dp
 * square.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * White-Surface twin of ArcProgressOpenArcThinStrokePreview. The arc leaves a 140-degree gap, since 360 minus 220
 * is 140.
 */
@PreviewTheme
@Composable
private fun ArcProgressOpenArcThinStrokeOnWhitePreview() {
    Surface(color = Color.White) {
        // The 4dp stroke is thinner than the 5dp and 7dp widths that the overfilled previews set;
        // 0.6 sits 0.4 below 1.
        ArcProgress(
            arcProgress = 0.6f,
            modifier = Modifier
                .size(50.dp),
            startAngle = 160f,
            arcSweepAngle = 220f,
            strokeWidth = 4.dp,
        )
    }
}
