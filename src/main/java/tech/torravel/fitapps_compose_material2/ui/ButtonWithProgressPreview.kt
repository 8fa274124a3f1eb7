/*
 * Previews ProgressButton in three states inside a MaterialTheme column, at each font scale the
 * preview annotation supplies, so label text and indicator size can be compared side by side.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp

@PreviewFontScale
@Composable
private fun ButtonWithProgressPreview() {
    MaterialTheme {
        // The theme background makes colors visible, and safeDrawingPadding keeps the buttons
        // clear of system bars; items are spaced 8 dp apart.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ProgressButton(
                enabled = true,
                button = { Text("Button") },
            )
            // Same as the first button but with enabled set to false, to show the disabled
            // appearance.
            ProgressButton(
                enabled = false,
                button = { Text("Button") },
            )
            // Passes an indicator equal to ProgressButton's default explicitly, as an example of
            // filling the progress slot yourself.
            ProgressButton(
                enabled = true,
                progressIndicator = {
                    CircularProgressIndicator(
                        modifier = Modifier.size(29.dp),
                    )
                },
                button = { Text("Button") },
            )
        }
    }
}
