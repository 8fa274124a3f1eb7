package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Позволяет в любое время в текущем [Composable] получить convert'нутый
 * float в dp с помощью [LocalDensity].
 */
@Composable
public fun Float.currentPxToDp(): Dp = with(LocalDensity.current) { this@currentPxToDp.toDp() }

/**
 * Позволяет в любое время в текущем [Composable] получить convert'нутый
 * int в dp с помощью [LocalDensity].
 */
@Composable
public fun Int.currentIntToDp(): Dp = with(LocalDensity.current) { this@currentIntToDp.toDp() }

/**
 * Позволяет в любое время в текущем [Composable] получить convert'нутый
 * dp в px с помощью [LocalDensity].
 */
@Composable
public fun Dp.currentDensityToPx(): Float = this@currentDensityToPx.toPx(LocalDensity.current)

/**
 * Usable outside composition, where LocalDensity cannot be read. For example, 10.dp at density 2.5
 * gives 25f.
 */
public fun Dp.toPx(density: Density): Float = with(density) { this@toPx.toPx() }
