/*
 * Shows an 8dp track under a 16dp thumb, so the outer size of 24dp comes from 1.5 times the thumb
 * size; enabled true, overlay on.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.dp

@Composable
@PreviewNonResponsive
@RoundDevicePreview
private fun CircleSliderPreviewThin() {
    CompositionLocalProvider(
        LocalDrawInteractionZone provides true
    ) {
        CircleSlider(
            progress = 0.25f,
            thumbSize = 16.dp,
            trackThickness = 8.dp,
            enabled = true,
            onProgressChange = { },
        )
    }
}
