package tech.torravel.fitapps_compose_core.utils

/** The value [fraction] of the way from [start] to [stop]; fractions outside 0..1 extrapolate. */
fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
