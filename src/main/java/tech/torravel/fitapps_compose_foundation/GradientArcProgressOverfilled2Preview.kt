/*
 * Shows a 50 dp gradient arc progress on a white box, with a full 360 gap angle and a negative
 * shadow radius.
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
fun GradientArcProgressOverfilled2Preview() {
    Box(
        modifier = Modifier.background(
            Color.White,
            RectangleShape
        ), contentAlignment = Alignment.TopStart
    ) {
        // These are the same two stops as in GradientArcProgressEndPreview, so the only
        // differences are the numbers passed below.
        val gradientStops: Array<Pair<Float, Color>> = arrayOf(
            0.00f to Color(0xFFFFB76F),
            1.00f to Color(0xFFDC4B4B)
        )
        // Compared with GradientArcProgressEndPreview, this changes strokeWidth to 1.6,
        // shadowRadius to -90 and gapAngle to 360. Color is again Transparent.
        BasicArcProgress(
            strokeWidth = 1.6F,
            shadowRadius = -90F,
            gapAngle = 360F,
            color = Color.Transparent,
            modifier = Modifier.size(50.dp),
            gradientStops = *gradientStops,
        )
    }
}
