/*
 * Returns a suspend block that animates the Animatable to targetAlpha with mediumTweenSpec. The
 * target is fixed when the block is built, so a new alpha needs a new block. The AnimationResult
 * tells whether the animation finished or was interrupted.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

fun whatsNextBannerAnim(
    animatable: Animatable<Float, AnimationVector1D>,
    targetAlpha: Float,
): suspend CoroutineScope.() -> AnimationResult<Float, AnimationVector1D> = {
    animatable.animateTo(targetAlpha, mediumTweenSpec)
}
