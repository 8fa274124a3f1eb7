/*
 * Renders RoundedLinearProgressIndicator once, with a fixed progress value of 0.5f.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.runtime.Composable

@Composable
fun RoundedLinearIndicatorPreview() {
    RoundedLinearProgressIndicator(progress = 0.5f)
}
