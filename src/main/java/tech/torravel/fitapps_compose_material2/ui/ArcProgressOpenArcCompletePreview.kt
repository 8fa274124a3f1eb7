/*
 * Renders the open arc with a 160 start and a 220 sweep at progress 1 in a 50dp square, with no
 * Surface behind it.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@PreviewTheme
@Composable
private fun ArcProgressOpenArcCompletePreview() {
    ArcProgress(
        arcProgress = 1f,
        modifier = Modifier
            .size(50.dp),
        startAngle = 160f,
        arcSweepAngle = 220f,
    )
}
