/*
 * Renders the striped, glowing open arc without a Surface; its 160 start plus a 220 sweep reaches
 * 380, one full turn plus 20.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@PreviewTheme
@Composable
private fun ArcProgressOpenArcStripedOverfilledPreview() {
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
