/*
 * Shows a full-circle ArcProgress with a two-stop gradient and progress above 1, on a white
 * Surface.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@PreviewTheme
@Composable
private fun ArcProgressFullCircleGradientOnWhitePreview() {
    Surface(color = Color.White) {
        // The Float-to-Color pairs, keyed 0 and 1, must stay positional and come before the named
        // arguments; a 360 sweep from -90 ends back at -90.
        ArcProgress(
            0F to Color(0xFFFFB76F),
            1F to Color(0xFFDC4B4B),
            arcProgress = 1.6f,
            modifier = Modifier
                .size(50.dp),
            emptyArcColor = Color.Gray,
            startAngle = -90f,
            arcSweepAngle = 360f,
        )
    }
}
