/*
 * One wave's start and end within the 0-to-1 animation progress.
 */
package tech.torravel.fitapps_core_compose.ui.pulse_animation

data class PulseWave(
    val startProgress: Float,
    val endProgress: Float,
)
