/*
 * Renders the thin 4dp open arc at progress 0.6 without a Surface; 360 minus the 220 sweep leaves
 * a 140-degree gap.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@PreviewTheme
@Composable
private fun ArcProgressOpenArcThinStrokePreview() {
    ArcProgress(
        arcProgress = 0.6f,
        modifier = Modifier
            .size(50.dp),
        startAngle = 160f,
        arcSweepAngle = 220f,
        strokeWidth = 4.dp,
    )
}
