/*
 * Renders ArcProgress at a progress of exactly 1 in a 50dp box, placed on a white Material Surface
 * so the arc shows against a light background.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@PreviewTheme
@Composable
private fun ArcProgressCompleteOnWhitePreview() {
    Surface(color = Color.White) {
        ArcProgress(
            arcProgress = 1f,
            modifier = Modifier
                .size(50.dp),
        )
    }
}
