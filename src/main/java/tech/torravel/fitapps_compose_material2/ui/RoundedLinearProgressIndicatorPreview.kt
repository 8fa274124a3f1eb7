/*
 * Previews RoundedLinearProgressIndicator three times in a themed column, once with defaults, once
 * with a custom color and once with a taller modifier, across the preview's font scales.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp

@PreviewFontScale
@Composable
private fun RoundedLinearProgressIndicatorPrevieow() {
    MaterialTheme {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Uses the theme's primary color, with a track at 24% alpha of it.
            RoundedLinearProgressIndicator()
            // Green also sets the track color, because trackColor is derived from color.
            RoundedLinearProgressIndicator(color = Color.Green)
            // Height comes only from the modifier here, while strokeWidth keeps its default value.
            RoundedLinearProgressIndicator(modifier = Modifier.height(32.dp))
        }
    }
}
