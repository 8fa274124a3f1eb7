/*
 * Shows a striped, glowing ArcProgress at progress 1.5 from angle 0 on a white Surface, with the
 * sweep left at its default.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@PreviewTheme
@Composable
private fun ArcProgressStripedWideOnWhitePreview() {
    Surface(color = Color.White) {
        // Modifier order matters here: aspectRatio comes after size, so it works inside the
        // constraints that size has already set.
        ArcProgress(
            arcProgress = 1.5f,
            stripeThickness = 6.dp,
            glowAlpha = 0.7f,
            startAngle = 0f,
            modifier = Modifier
                .size(50.dp)
                .aspectRatio(1.3706896f),
        )
    }
}
