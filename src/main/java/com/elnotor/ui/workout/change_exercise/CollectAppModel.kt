/*
 * Reacts to each app model the view model emits: a chosen exercise is marked in the list and
 * handed back to the caller, while an error closes the screen with a message.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.navigation.fragment.findNavController
import elnotor.workout.home.gym.abs.loseweight.R

internal suspend fun collectAppModel(fragment: ChangeExerciseFragment) {
    fragment.viewModel.appModel.collect { appModel ->
        fragment.apply {
            // Emissions that arrive before the exercise list has loaded are ignored.
            if (appModel.exerciseItems.isEmpty()) return@apply

            // If both are set, the chosen exercise wins over the error flag.
            when {
                appModel.chosen != null -> {
                    updateSelectedItem(appModel.chosen)

                    setResultAndGoBack(appModel.chosen)
                }

                appModel.error == true -> {
                    findNavController().navigateUp()
                    showMessage(error = getString(R.string.something_wrong))
                }
            }
        }
    }
}
