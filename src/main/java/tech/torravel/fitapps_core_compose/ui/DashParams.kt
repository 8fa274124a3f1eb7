/*
 * Pairs one dash length with one gap length for a dashed stroke.
 */
package tech.torravel.fitapps_core_compose.ui

data class DashParams(
  val dotLength: Float,
  val spaceLength: Float
)
