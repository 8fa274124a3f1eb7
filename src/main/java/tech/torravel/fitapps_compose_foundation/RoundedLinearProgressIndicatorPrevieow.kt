/*
 * Preview that renders the progress bar in blue with the default height and track color.
 */
package tech.torravel.fitapps_compose_foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun RoundedLinearProgressIndicatorPrevieow() {
    BasicRoundedLinearProgressIndicator(Color.Blue)
}
