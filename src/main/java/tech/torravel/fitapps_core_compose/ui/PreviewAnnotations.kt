package tech.torravel.fitapps_core_compose.ui

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview at one fixed size on a background, for components that do not adapt to the screen.
 */
@Preview(name = "Non-responsive", showBackground = true)
annotation class PreviewNonResponsive

/**
 * Preview on a round watch screen.
 */
@Preview(name = "Round device", device = Devices.WEAR_OS_SMALL_ROUND, showSystemUi = true)
annotation class RoundDevicePreview
