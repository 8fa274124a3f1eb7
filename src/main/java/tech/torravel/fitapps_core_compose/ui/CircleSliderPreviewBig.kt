/*
 * Shows the slider at a quarter turn with a 24dp thumb and a 32dp track, so the outer size is
 * 36dp; enabled true makes the overlay tint the whole box.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.dp

@Composable
@PreviewNonResponsive
@RoundDevicePreview
private fun CircleSliderPreviewBig() {
    CompositionLocalProvider(
        LocalDrawInteractionZone provides true
    ) {
        CircleSlider(
            progress = 0.25f,
            thumbSize = 24.dp,
            trackThickness = 32.dp,
            enabled = true,
            onProgressChange = { },
        )
    }
}
