/*
 * Draws a short 160-degree arc from 0, overfilled to 1.5, with a round-capped 7dp stroke and a
 * gray empty arc, on a white Surface.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

@PreviewTheme
@Composable
private fun ArcProgressShortSweepRoundCapOnWhitePreview() {
    Surface(color = Color.White) {
        // 0 plus 160 ends at 160; at 7dp, this is the widest stroke set in any of these previews.
        ArcProgress(
            arcProgress = 1.5f,
            startAngle = 0f,
            arcSweepAngle = 160f,
            modifier = Modifier
                .size(50.dp),
            lineCap = StrokeCap.Round,
            strokeWidth = 7.dp,
            emptyArcColor = Color.Gray,
        )
    }
}
