package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Like ArcProgressOverfilledOnWhitePreview but with StrokeCap.Round line ends, on white, at 1.5 progress and a 5dp
 * stroke.
 */
@PreviewTheme
@Composable
private fun ArcProgressOverfilledRoundCapOnWhitePreview() {
    Surface(color = Color.White) {
        ArcProgress(
            arcProgress = 1.5f,
            modifier = Modifier
                .size(50.dp),
            lineCap = StrokeCap.Round,
            strokeWidth = 5.dp,
        )
    }
}
