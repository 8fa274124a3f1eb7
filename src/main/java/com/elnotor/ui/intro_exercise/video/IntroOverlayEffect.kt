/*
 * Suspends until the player reports the ready state, then dims the animatable to 0.3, so the call
 * returns only after both the wait and the animation.
 */
package com.elnotor.ui.intro_exercise.video

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import tech.torravel.exoplayer_compose.ExoPlayerState
import tech.torravel.exoplayer_compose.playerStateFlow

class IntroOverlayEffect(
    private val state: ExoPlayerState,
    private val animatable: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Waits until the player reports the ready state (3)
        state.playerStateFlow().first { it.playbackState == 3 }
        // Uses the default tween duration, so a value starting at 1 moves linearly down to 0.3.
        animatable.animateTo(0.3f, tween(easing = LinearEasing))
    }
}
