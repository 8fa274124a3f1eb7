/*
 * Shows ArcProgress at progress 1.5 with a 5dp stroke on a white Surface, using default angles,
 * unlike the overfilled preview that sets 160 and 220.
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
private fun ArcProgressOverfilledOnWhitePreview() {
    Surface(color = Color.White) {
        ArcProgress(
            arcProgress = 1.5f,
            modifier = Modifier
                .size(50.dp),
            strokeWidth = 5.dp,
        )
    }
}
