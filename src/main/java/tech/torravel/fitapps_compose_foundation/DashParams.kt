package tech.torravel.fitapps_compose_foundation

/**
 * Dash intervals of a dotted arc in pixels: [onArcSize] drawn, [offArcSize] skipped.
 */
internal data class DashParams(
    val onArcSize: Float,
    val offArcSize: Float,
)
