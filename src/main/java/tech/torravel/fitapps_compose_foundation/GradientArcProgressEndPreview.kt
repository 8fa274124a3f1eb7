/*
 * Shows a 50 dp gradient arc progress on a white box. The gap angle is 220 with a thin stroke.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
fun GradientArcProgressEndPreview() {
    Box(
        modifier = Modifier.background(
            Color.White,
            RectangleShape
        ), contentAlignment = Alignment.TopStart
    ) {
        // Two stops running from fraction 0 to 1, passed as the vararg via the spread operator.
        val gradientStops: Array<Pair<Float, Color>> = arrayOf(
            0.00f to Color(0xFFFFB76F),
            1.00f to Color(0xFFDC4B4B)
        )
        // Passes Color.Transparent as color alongside the gradient stops. sweepAngle, startAngle
        // and the other values are left to BasicArcProgress defaults.
        BasicArcProgress(
            strokeWidth = 1F,
            shadowRadius = 160F,
            gapAngle = 220F,
            color = Color.Transparent,
            modifier = Modifier.size(50.dp),
            gradientStops = *gradientStops,
        )
    }
}
