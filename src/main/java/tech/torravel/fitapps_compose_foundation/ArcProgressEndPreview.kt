/*
 * Design-time preview of basicArcProgress filled exactly to progress 1, with every angle and
 * stroke argument left at its default, drawn blue in a 50 dp box on white.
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

@Composable
@Preview(showBackground = true)
internal fun ArcProgressEndPreview() {
    Box(Modifier.background(Color.White)) {
        basicArcProgress(
            progress = 1f,
            progressColor = Color.Blue,
            modifier = Modifier
                .size(50.dp)
        )
    }
}
