/*
 * Its invoke operator lets the object be called as a composable.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.compose.runtime.Composable

object ChangeExerciseFragmentComposableLambda {
    // Empty composable content
    @Composable
    operator fun invoke() {
    }
}
