/*
 * Shows the slider at a quarter turn with a 16dp thumb, a 24dp track and enabled false, with the
 * overlay on, so only the 80dp to 104dp ring is tinted.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.dp

@Composable
@PreviewNonResponsive
@RoundDevicePreview
private fun CircleSliderPreview() {
    CompositionLocalProvider(
        LocalDrawInteractionZone provides true
    ) {
        CircleSlider(
            progress = 0.25f,
            thumbSize = 16.dp,
            trackThickness = 24.dp,
            enabled = false,
            onProgressChange = { },
        )
    }
}
