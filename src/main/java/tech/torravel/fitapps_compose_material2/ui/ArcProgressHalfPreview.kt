/*
 * Renders ArcProgress at half progress, 0.5, in a 50dp square, with every other parameter left at
 * its default.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@PreviewTheme
@Composable
private fun ArcProgressHalfPreview() {
    ArcProgress(
        arcProgress = 0.5f,
        modifier = Modifier
            .size(50.dp),
    )
}
