/*
 * Maps the surface's animated offset onto a fraction from 0 to 1, measured between the rest
 * block's height and the container height.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

/** Calculate rest block expand fraction from 0 to 1. */
internal class RestBlockExpandFraction(
    private val expandAnim: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
    private val offsetState: MutableState<Int>,
) {
    /** Fraction of rest block expansion from 0 to 1. */
    operator fun invoke(): Float {
        // Gives 0 when the animation sits at the block height and 1 at the target. Example: target
        // 2000, block 600 and value 1300 give 700/1400 = 0.5.
        val currentValue = expandAnim.value - offsetState.value
        val fractionCalculation =
            (currentValue / (targetValue - offsetState.value.toFloat())).coerceIn(0f, 1f)
        // When the target, the block height and the value are all equal, 0/0 gives NaN, which
        // coerceIn passes through, so it is replaced with 0.
        return if (fractionCalculation.isNaN()) 0f else fractionCalculation
    }
}
