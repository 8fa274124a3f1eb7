package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Same as ArcProgressHalfPreview but on a white Surface, to check the arc against a light background.
 */
@PreviewTheme
@Composable
private fun ArcProgressHalfOnWhitePreview() {
    Surface(color = Color.White) {
        ArcProgress(
            arcProgress = 0.5f,
            modifier = Modifier
                .size(50.dp),
        )
    }
}
