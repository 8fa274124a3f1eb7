/*
 * Renders a blue arc overfilled to progress 1.5 on a white background, with a 6 dp stroke at alpha
 * 0.7. With a 220 degree sweep, the filled part covers 330 degrees and runs past the end of the
 * 220 degree base arc.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
private fun ArcProgressArcOverfilledPreview() {
    Box(modifier = Modifier.background(Color.White, RectangleShape)) {
        BasicArcProgress(
            progress = 1.5f,
            strokeWidth = 6.dp,
            startAngle = 160f,
            sweepAngle = 220f,
            alpha = 0.7f,
            baseColor = Color.Blue,
            modifier = Modifier.size(50.dp),
        )
    }
}
