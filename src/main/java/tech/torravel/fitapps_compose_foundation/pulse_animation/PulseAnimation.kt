/*
 * Shared pulse setup with three waves and 4-pixel corners, used by both previews.
 */
package tech.torravel.fitapps_compose_foundation.pulse_animation

import androidx.compose.foundation.shape.CornerSize

public val defaultConfig: PulseAnimationConfiguration = createPulseAnimationConfiguration(
    wavesAmount = 3,
    waveCorners = CornerSize(4f)
)
