/*
 * Shows the striped, glowing open-arc ArcProgress at progress 1.5 inside a white Surface.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * White-Surface twin of ArcProgressOpenArcStripedOverfilledPreview. A 160 start with a 220 sweep ends at 380, which is 20
 * degrees.
 */
@PreviewTheme
@Composable
private fun ArcProgressOpenArcStripedOverfilledOnWhitePreview() {
    Surface(color = Color.White) {
        // Progress 1.5 is half again past 1; among these previews, stripeThickness and glowAlpha
        // appear only in this pair and in the striped wide pair.
        ArcProgress(
            arcProgress = 1.5f,
            modifier = Modifier
                .size(50.dp),
            stripeThickness = 6.dp,
            glowAlpha = 0.7f,
            startAngle = 160f,
            arcSweepAngle = 220f,
        )
    }
}
