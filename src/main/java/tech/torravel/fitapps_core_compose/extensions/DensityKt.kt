/*
 * Converts between dp and pixels using the screen density, taken from LocalDensity during
 * composition or passed in explicitly.
 */
package tech.torravel.fitapps_core_compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Treats the receiver as pixels and gives Dp: 3 at density 3 is 1.dp.
 */
@Composable
inline fun Int.intDpToPx() = LocalDensity.current.run { this@intDpToPx.toDp() }

@Composable
inline fun Float.composedDpToPx() = dpToPx(density = LocalDensity.current)

/**
 * The receiver in pixels at the current LocalDensity; callable only during composition.
 */
@Composable
inline fun Dp.composedDpToPx() = value.composedDpToPx()

/**
 * Reads the receiver as dp: 2f at density 3 gives 6f pixels.
 */
fun Float.dpToPx(density: Density) = density.run { dp.toPx() }
