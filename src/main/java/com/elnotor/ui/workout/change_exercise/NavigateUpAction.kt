/*
 * Wraps navigating up from the fragment as a no-argument callback, usable wherever a Function0 is
 * expected.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.navigation.fragment.findNavController

internal class NavigateUpAction(private val fragment: ChangeExerciseFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
