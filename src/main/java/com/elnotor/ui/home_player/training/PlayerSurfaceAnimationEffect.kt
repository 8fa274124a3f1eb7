/*
 * Runs the player-scene transition for one exercise change by moving the shared surface and banner
 * animations. During rest, it plays the entry sequence if the rest has just begun, or jumps
 * straight to the final positions if the rest is already under way. Outside rest, it slides the
 * banner off and the surface back to 0 together. It must run inside a coroutine, such as the
 * LaunchedEffect that creates it.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.elnotor.ui.home_player.training.models.PlayerUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal class PlayerSurfaceAnimationEffect(
    private val playerState: PlayerUiState,
    private val playerSurfaceAnim: Animatable<Float, AnimationVector1D>,
    private val containerHeightPx: Float,
    private val whatsNextBannerAnim: Animatable<Float, AnimationVector1D>,
    private val restBlockOffsetState: MutableState<Int>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (playerState.isCurrentExerciseRest) {
            val restTime = playerState.restState?.time
            val restTimeLeft = playerState.restState?.timeLeft
            // Equal total and remaining time marks a rest that has only just started; a resumed
            // rest skips straight to the end state.
            if (restTime == restTimeLeft) {
                // Rest has just started: move the surface out first, then slide it back above the rest block
                playerSurfaceAnim.snapTo(containerHeightPx)
                delay(1500)
                // Read after the delay, so a height reported by onSizeChanged during the wait is
                // used. If the height is still 0, the surface returns to offset 0.
                val offset = restBlockOffsetState.value.toFloat()
                playerSurfaceAnim.animateTo(
                    targetValue = offset,
                    animationSpec = longTweenSpec,
                )
                // Runs only after the surface animation completes, because animateTo suspends
                // until it finishes.
                whatsNextBannerAnim.animateTo(
                    targetValue = 0f,
                    animationSpec = mediumTweenSpec,
                )
            } else {
                val offset = restBlockOffsetState.value.toFloat()
                playerSurfaceAnim.snapTo(offset)
                whatsNextBannerAnim.snapTo(targetValue = 0f)
            }
        } else {
            // Both animations run at the same time in the given scope, and the call returns after
            // both end.
            awaitAll(
                scope.async { whatsNextBannerAnim.animateTo(containerHeightPx) },
                scope.async { playerSurfaceAnim.animateTo(0f) },
            )
        }
    }
}
