/*
 * Calls onAnimationEnd only if the animation is already complete at the moment run executes.
 */
package com.elnotor.ui.workout.details

import com.airbnb.lottie.compose.LottieAnimationState

// Effect to detect when animation ends
internal class PinchZoomEndEffect(
    private val animationState: LottieAnimationState,
    private val onAnimationEnd: () -> Unit
) {
    suspend fun run() {
        // The comparison is exact, so a progress of 0.99 does nothing. Nothing here waits for
        // completion.
        if (animationState.progress == 1f) {
            onAnimationEnd()
        }
    }
}
