package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Theme-background twin of ArcProgressStripedWideOnWhitePreview, with the default sweep from 0, stripes, glow and
 * aspectRatio after size.
 */
@PreviewTheme
@Composable
private fun ArcProgressStripedWidePreview() {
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
