/*
 * Holds one link's text, target and IntRange position.
 */
package tech.torravel.fitapps_compose_foundation

data class LinkInfo(
    val text: String,
    val link: String,
    val position: IntRange,
)
