/*
 * Reads the animatable's current progress as a Float, so that it can be observed or compared with
 * 1f.
 */
package com.elnotor.ui.workout.details

import com.airbnb.lottie.compose.LottieAnimatable

// Extract animation state lambda
internal class PinchZoomStateLambda(
    private val animationState: LottieAnimatable
) {
    operator fun invoke(): Float {
        return animationState.progress
    }
}
