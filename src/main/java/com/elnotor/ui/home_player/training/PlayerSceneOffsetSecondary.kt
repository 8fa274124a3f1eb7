/*
 * Builds the same vertical-only offset from offsetAnim's current value. toInt truncates toward
 * zero, so 12.9 becomes 12 and -3.7 becomes -3.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

fun playerSceneOffsetSecondary(
    offsetAnim: Animatable<Float, AnimationVector1D>,
): Density.() -> IntOffset = {
    IntOffset(0, offsetAnim.value.toInt())
}
