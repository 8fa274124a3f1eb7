package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Like ArcProgressOverfilledOnWhitePreview but on the 160/220 arc. Named arguments let startAngle come before
 * modifier without changing meaning.
 */
@PreviewTheme
@Composable
private fun ArcProgressOpenArcOverfilledOnWhitePreview() {
    Surface(color = Color.White) {
        ArcProgress(
            arcProgress = 1.5f,
            startAngle = 160f,
            arcSweepAngle = 220f,
            modifier = Modifier
                .size(50.dp),
            strokeWidth = 5.dp,
        )
    }
}
