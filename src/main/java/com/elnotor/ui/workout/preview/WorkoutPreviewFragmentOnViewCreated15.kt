/*
 * Receives a fragment result bundle from the change-exercise screen and, when a replacement
 * exercise is present, asks the view model to swap the original exercise for it.
 */
package com.elnotor.ui.workout.preview

import android.os.Bundle
import com.elnotor.ui.workout.change_exercise.ExerciseToChange

internal
class WorkoutPreviewFragmentOnViewCreated15(
    private val fragment: WorkoutPreviewFragment
) : (String, Bundle) -> Unit {
    override fun invoke(
        key: String,
        bundle: Bundle
    ) {
        // The hard cast throws if the original value is missing or of another type.
        val original = bundle.getSerializable("change_exercise_original_value")
                as ExerciseToChange
        // The safe cast gives null when no result is stored, and then nothing changes.
        val existing = bundle.getSerializable("change_exercise_result_value")
                as? ExerciseToChange
        if (existing != null) {
            fragment.viewModel.changeExercise(original, existing)
        }
    }
}
