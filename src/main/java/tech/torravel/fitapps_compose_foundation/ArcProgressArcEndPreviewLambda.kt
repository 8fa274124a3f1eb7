/*
 * Renders a completely filled blue arc that starts at 160 degrees and sweeps 220 degrees
 * clockwise. It is drawn 50 dp wide over a white rectangular background, with the default 4 dp
 * stroke and no end offset.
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
private fun ArcProgressArcEndPreview() {
    Box(modifier = Modifier.background(Color.White, RectangleShape)) {
        BasicArcProgress(
            progress = 1f,
            startAngle = 160f,
            sweepAngle = 220f,
            baseColor = Color.Blue,
            modifier = Modifier.size(50.dp),
        )
    }
}
