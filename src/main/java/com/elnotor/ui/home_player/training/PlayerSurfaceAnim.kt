/*
 * Returns a suspend block that animates the Animatable to 0 with shortTweenSpec. It must be
 * launched in a coroutine and suspends until the animation ends or is interrupted.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

fun playerSurfaceAnim(
    animatable: Animatable<Float, AnimationVector1D>,
): suspend CoroutineScope.() -> AnimationResult<Float, AnimationVector1D> = {
    animatable.animateTo(0f, shortTweenSpec)
}
