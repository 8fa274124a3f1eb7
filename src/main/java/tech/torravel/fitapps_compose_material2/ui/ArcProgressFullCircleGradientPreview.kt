/*
 * Renders the gradient full-circle ArcProgress with no white Surface around it, in a 50dp box with
 * a gray empty arc.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Theme-background twin of ArcProgressFullCircleGradientOnWhitePreview, with a full-circle sweep from -90, progress 1.6
 * and a gradient.
 */
@PreviewTheme
@Composable
private fun ArcProgressFullCircleGradientPreview() {
    // Progress 1.6 is 0.6 past a value of 1; the two leading pairs are positional and must precede
    // every named argument.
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
