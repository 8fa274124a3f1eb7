/*
 * Shows the sectioned progress indicator in the design-time preview with fixed sample inputs.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
fun BasicSectionLinearProgressIndicatorPreview() {
    // Three weights are the fewest that pass the indicator's index-2 check; progress 0.5 fills
    // half of the third section, so the bar ends past two full sections, two spacings and half a
    // section.
    BasicSectionLinearProgressIndicator(
        sectionWeights = persistentListOf(1f, 1f, 1f),
        progressColor = Color.White,
        modifier = Modifier.fillMaxWidth(),
        progress = 0.5f,
        cornerSize = CornerSize(4f),
        backgroundColor = Color.Transparent,
        sectionSpacing = 4f
    )
}
