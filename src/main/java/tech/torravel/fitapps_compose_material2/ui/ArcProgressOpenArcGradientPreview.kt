/*
 * Renders the open-arc gradient ArcProgress with progress 1.001 directly, with no Surface around
 * it.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@PreviewTheme
@Composable
private fun ArcProgressOpenArcGradientPreview() {
    // Because padding precedes size, the 50dp box keeps its full size and the padding adds 8dp on
    // each side, for 66dp overall.
    ArcProgress(
        0F to Color(0xFFFFB76F),
        1F to Color(0xFFDC4B4B),
        arcProgress = 1.001f,
        modifier = Modifier
            .padding(8.dp)
            .size(50.dp),
        emptyArcColor = Color.Gray,
        startAngle = 160f,
        arcSweepAngle = 220f,
    )
}
