/*
 * Shows progress 1f, which puts the thumb back at the top (rotation 3π/2), with a 16dp thumb, a
 * 24dp track, enabled true and the overlay on.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.dp

@Composable
@PreviewNonResponsive
@RoundDevicePreview
private fun CircleSliderPreviewFullInteracted() {
    CompositionLocalProvider(
        LocalDrawInteractionZone provides true
    ) {
        CircleSlider(
            progress = 1f,
            thumbSize = 16.dp,
            trackThickness = 24.dp,
            enabled = true,
            onProgressChange = { },
        )
    }
}
