/*
 * Defers a call to the fragment's PinchZoomAnimation with the stored modifier and end callback.
 * The callback is passed on untouched, and the flags get their lowest bit set.
 */
package com.elnotor.ui.workout.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Composable lambda wrapper for PinchZoomAnimation
internal class PinchZoomAnimationLambda(
    private val changed: Int,
    private val modifier: Modifier,
    private val fragment: ExerciseDetailsFragment,
    private val onAnimationEnd: () -> Unit
) {
    @Composable
    operator fun invoke() {
        fragment.PinchZoomAnimation(changed or 1, modifier, onAnimationEnd)
    }
}
