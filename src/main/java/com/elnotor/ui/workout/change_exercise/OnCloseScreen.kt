package com.elnotor.ui.workout.change_exercise

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController

// Asks for confirmation when the exercise was changed, otherwise leaves the screen.
internal fun onCloseScreen(
    showExitDialog: MutableState<Boolean>,
    fragment: ChangeExerciseFragment,
    appModelState: State<ChangeExerciseAppModel>
) {
    // After a change, back only opens the exit dialog. Leaving the screen then depends on that
    // dialog.
    if (appModelState.value.isExerciseChanged) {
        showExitDialog.value = true
    } else {
        fragment.findNavController().navigateUp()
    }
}
