package tech.torravel.fitapps_compose_foundation.pulse_animation

/** One wave of a pulse: the part of the animation's 0..1 progress in which it is drawn. */
internal data class PulseWave(
    val start: Float,
    val end: Float,
)
