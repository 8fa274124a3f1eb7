/*
 * Previews GradientArcProgress at half progress with a two-stop gradient. It sets the progress and
 * stub stroke widths explicitly, 6dp and 4dp, on a 220° arc starting at 160°.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun GradientArcProgressPreview() {
    Box(
        modifier = Modifier
            .background(Color.e)
    ) {
        val progressColors = arrayOf(
            0F to Color(0xFFFFB76F),
            1F to Color(0xFFDC4B4B)
        )

        // At .5F, half the arc length should appear in the gradient and the rest in the stub
        // color.
        GradientArcProgress(
            progress = .5F,
            modifier = Modifier
                .size(50.dp),
            startAngle = 160F,
            sweepAngle = 220F,
            progressGradient = progressColors,
            progressStubColor = Color.c,
            progressWidth = 6.dp,
            stubWidth = 4.dp
        )
    }
}
