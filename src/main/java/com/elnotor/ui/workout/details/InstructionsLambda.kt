/*
 * Holds the instruction strings and a modifier, and renders them later through the fragment's
 * Instructions composable with the lowest bit of the flags set.
 */
package com.elnotor.ui.workout.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Composable lambda wrapper for Instructions
internal class InstructionsLambda(
    private val fragment: ExerciseDetailsFragment,
    private val instructions: List<String>,
    private val modifier: Modifier,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        fragment.Instructions(instructions, modifier, changed or 1)
    }
}
