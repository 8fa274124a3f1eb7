/*
 * A suspend effect that sends the view model a Load action for the fragment's argument exercise.
 * The given scope is unused.
 */
package com.elnotor.ui.workout.change_exercise

import kotlinx.coroutines.CoroutineScope

private class ScreenContentEffect(private val fragment: ChangeExerciseFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.onAction(ChangeAction.Load(fragment.args.exerciseToChange.exercise))
    }
}
