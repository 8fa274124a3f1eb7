/*
 * Lets a Float state be read as state.toFloat(), which returns its current value.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.runtime.State

fun State<Float>.toFloat() = value.toFloat()
