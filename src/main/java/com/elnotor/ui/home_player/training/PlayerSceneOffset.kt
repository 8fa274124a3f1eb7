/*
 * Returns an offset lambda that reads offsetAnim on every call and moves content only vertically,
 * truncating the animated value to whole pixels.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

fun playerSceneOffset(offsetAnim: Animatable<Float, AnimationVector1D>): Density.() -> IntOffset = {
    IntOffset(0, offsetAnim.value.toInt())
}
