/*
 * Design-time preview of basicArcProgress overfilled at progress 1.5, half a lap beyond full,
 * starting at 0 degrees with a 6 dp progress stroke and 0.7 indicator alpha, drawn blue in a 50 dp
 * box that also carries an aspect-ratio constraint.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
@Preview(showBackground = true)
internal fun ArcProgressOverfilledPreview() {
    Box(Modifier.background(Color.White)) {
        basicArcProgress(
            progress = 1.5f,
            startAngle = 0f,
            progressStrokeWidth = 6.dp,
            indicatorAlpha = 0.7f,
            progressColor = Color.Blue,
            modifier = Modifier
                .size(50.dp)
                .aspectRatio(1.3706896f)
        )
    }
}
