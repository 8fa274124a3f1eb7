/*
 * Runs when zooming settles. Only when active and the scale ends within 1.01–1.2 inclusive does it
 * notify the caller and stop the zoom tip.
 */
package com.elnotor.ui.workout.details

import androidx.compose.runtime.MutableFloatState

internal class ZoomSettledAction(
    private val isActive: Boolean,
    private val onZoomSettled: () -> Unit,
    private val fragment: ExerciseDetailsFragment,
    private val zoomScale: MutableFloatState,
) : () -> Unit {
    override fun invoke() {
        if (isActive) {
            // A scale of exactly 1, or anything above 1.2, does nothing.
            if (zoomScale.floatValue in 1.01f..1.2f) {
                onZoomSettled()
                fragment.viewModel.stopShowExerciseDetailsZoomTip()
            }
        }
    }
}
