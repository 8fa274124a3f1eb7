package tech.torravel.fitapps_compose_core.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Same as [clickableNoRipple]. */
public fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier = clickableNoRipple(onClick)

/** A drop shadow of [elevation] in the outline of [shape]; the content isn't clipped to it. */
public fun Modifier.mbModifierShadow(elevation: Dp, shape: Shape): Modifier =
    shadow(elevation = elevation, shape = shape, clip = false)
