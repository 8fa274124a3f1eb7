package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** [dp] density-independent pixels in pixels at [density]. */
public fun dpToPx(dp: Int, density: Density): Float = with(density) { dp.dp.toPx() }

/** [dp] density-independent pixels in pixels at the current density. */
@Composable
@ReadOnlyComposable
public fun dpToPx(dp: Int): Float = dpToPx(dp, LocalDensity.current)

@Composable
@ReadOnlyComposable
@JvmName("intDpToPx")
public fun Int.dpToPx(): Float = dpToPx(this, LocalDensity.current)

/** [px] pixels in dp at the current density. */
@Composable
@ReadOnlyComposable
public fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

@Composable
@ReadOnlyComposable
@JvmName("intPxToDp")
public fun Int.pxToDp(): Dp = pxToDp(this)

@Composable
@ReadOnlyComposable
public fun Int.pxAsDp(): Dp = pxToDp(this)

/** This many pixels in dp at the current density. */
@Composable
@ReadOnlyComposable
public fun Int.toDp(): Dp = with(LocalDensity.current) { this@toDp.toDp() }

@Composable
@ReadOnlyComposable
public fun Float.toDp(): Dp = with(LocalDensity.current) { this@toDp.toDp() }
