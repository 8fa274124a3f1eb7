/*
 * Draws an open-arc ArcProgress with a two-stop gradient on a white Surface, with a gray empty arc
 * and progress just over 1.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * White-Surface twin of ArcProgressOpenArcGradientPreview. Padding comes before size, so the 8dp inset lies
 * outside the 50dp box.
 */
@PreviewTheme
@Composable
private fun ArcProgressOpenArcGradientOnWhitePreview() {
    Surface(color = Color.White) {
        // 1.001 sits 0.001 above 1, a hair past complete; the outer footprint is 50dp plus 8dp on
        // each side, 66dp square.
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
}
