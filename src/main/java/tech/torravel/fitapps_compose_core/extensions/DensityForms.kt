package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The other call forms of the conversions in Density.kt, as screens write them.

@Composable
@JvmName("intCurrentPxToDp")
public fun Int.currentPxToDp(): Dp = currentIntToDp()

@Composable
public fun currentPxToDp(px: Int): Dp = px.currentIntToDp()

@Composable
public fun currentIntToDp(px: Int): Dp = px.currentIntToDp()

/** [dp] density-independent pixels in pixels at the current density. */
@Composable
public fun currentDensityToPx(dp: Float): Float = dp.dp.currentDensityToPx()

public val Dp.currentDensityToPx: Float
    @Composable get() = currentDensityToPx()

/** This many density-independent pixels in pixels at the current density. */
@Composable
@JvmName("floatCurrentDensityToPx")
public fun Float.currentDensityToPx(): Float = dp.currentDensityToPx()
