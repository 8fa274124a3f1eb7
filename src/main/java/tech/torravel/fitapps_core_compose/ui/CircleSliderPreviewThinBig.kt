/*
 * Shows a 32dp thumb with a 12dp track, which gives 48dp outer size and 8dp padding; enabled false
 * tints a ring from 60dp to 108dp.
 */
package tech.torravel.fitapps_core_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.dp

@Composable
@PreviewNonResponsive
@RoundDevicePreview
private fun CircleSliderPreviewThinBig() {
    CompositionLocalProvider(
        LocalDrawInteractionZone provides true
    ) {
        CircleSlider(
            progress = 0.25f,
            thumbSize = 32.dp,
            trackThickness = 12.dp,
            enabled = false,
            onProgressChange = { },
        )
    }
}
