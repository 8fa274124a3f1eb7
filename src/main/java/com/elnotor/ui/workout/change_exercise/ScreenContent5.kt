/*
 * Wraps sending ChangeAction.Save to the fragment's view model as a no-argument callback.
 */
package com.elnotor.ui.workout.change_exercise

internal class ScreenContent5(private val fragment: ChangeExerciseFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.onAction(ChangeAction.Save)
    }
}
