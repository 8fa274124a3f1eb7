/*
 * Pairs a measured text width with its container's width.
 */
package tech.torravel.fitapps_compose_foundation

internal data class TextLayoutInfo(
    val textWidth: Int,
    val containerWidth: Int,
)
