/*
 * Reads the original and the replacement exercise from a fragment result bundle and passes both to
 * the view model's changeExercise inside a coroutine started through its launch.
 */
package com.elnotor.ui.video

import android.os.Bundle
import com.elnotor.ui.workout.change_exercise.ExerciseToChange

internal class ChangeExerciseResultListener(
    private val fragment: WorkoutVideoPlayerFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Hard cast: if the original entry is missing or of another type, this throws before
        // anything is launched.
        val originalFromBundle = bundle.getSerializable(
            "change_exercise_original_value"
        ) as ExerciseToChange
        // Safe cast: a missing or mistyped replacement becomes null and is still passed to
        // changeExercise.
        val resultFromBundle = bundle.getSerializable(
            "change_exercise_result_value"
        ) as? ExerciseToChange

        fragment.viewModel.launch { fragment.viewModel.changeExercise(resultFromBundle, originalFromBundle) }
    }
}
