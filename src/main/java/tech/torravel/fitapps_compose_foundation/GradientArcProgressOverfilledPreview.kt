/*
 * Previews GradientArcProgress given a progress value just above 1. It uses a 220° arc starting at
 * 160° and a two-stop orange-to-red gradient, drawn on a colored background.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun GradientArcProgressOverfilledPreview() {
    Box(
        modifier = Modifier
            .background(Color.e)
    ) {
        // Gradient stops are pairs of position in the 0 to 1 range and color.
        val progressColors = arrayOf(
            0F to Color(0xFFFFB76F),
            1F to Color(0xFFDC4B4B)
        )

        // 1.001F is slightly past full, to show how the component handles a value above 1.
        GradientArcProgress(
            progress = 1.001F,
            modifier = Modifier
                .padding(8.dp)
                .size(50.dp),
            startAngle = 160F,
            sweepAngle = 220F,
            progressGradient = progressColors,
            progressStubColor = Color.c,
        )
    }
}
