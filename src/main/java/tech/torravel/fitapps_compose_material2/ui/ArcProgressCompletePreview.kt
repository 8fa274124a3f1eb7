/*
 * Draws ArcProgress at full progress in a fixed 50dp square, with no Surface of its own, so it
 * sits on the preview's own background.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Theme-background twin of ArcProgressCompleteOnWhitePreview, with progress of exactly 1.
 */
@PreviewTheme
@Composable
private fun ArcProgressCompletePreview() {
    ArcProgress(
        arcProgress = 1f,
        modifier = Modifier
            .size(50.dp),
    )
}
