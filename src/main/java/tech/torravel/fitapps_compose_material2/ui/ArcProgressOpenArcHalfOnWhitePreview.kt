package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Half progress on the 160/220 arc with the default stroke, on white. Twin of
 * ArcProgressOpenArcHalfPreview.
 */
@PreviewTheme
@Composable
private fun ArcProgressOpenArcHalfOnWhitePreview() {
    Surface(color = Color.White) {
        ArcProgress(
            arcProgress = 0.5f,
            modifier = Modifier
                .size(50.dp),
            startAngle = 160f,
            arcSweepAngle = 220f,
        )
    }
}
