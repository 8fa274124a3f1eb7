/*
 * Holds the arguments for the fragment's ChangeExerciseButton so that the button can be drawn
 * later from a composable invoke. The fragment supplies the button and its click handler.
 */
package com.elnotor.ui.workout.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Composable lambda wrapper for ChangeExerciseButton
internal class ChangeExerciseButtonLambda(
    private val changed: Int,
    private val modifier: Modifier,
    private val fragment: ExerciseDetailsFragment,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Sets the lowest bit of the stored flags before forwarding them. The other bits pass
        // through unchanged, so 6 becomes 7.
        fragment.ChangeExerciseButton(changed or 1, modifier, onClick)
    }
}
