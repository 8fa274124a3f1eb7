/*
 * Handles the change-exercise click on the exercise details screen. It reads the fragment's
 * navigation arguments and navigates to the change-exercise screen with them, marking exercise
 * details as the source of the open.
 */
package com.elnotor.ui.workout.details

import androidx.navigation.fragment.findNavController
import com.elnotor.ui.workout.change_exercise.ChangeExerciseFragment
import com.elnotor.ui.workout.change_exercise.ExerciseToChange
import com.elnotor.ui.workout.change_exercise.SourceOfOpen
import com.elnotor.util.extention.navigate
import elnotor.workout.home.gym.abs.loseweight.R

// Click change exercise lambda
internal class ContentChangeExerciseLambda(
    private val fragment: ExerciseDetailsFragment
) {
    fun invoke() {
        val args = fragment.args
        // A missing blockId becomes 0, so the target screen never receives a null.
        val blockId = args.workoutBlockId ?: 0

        // Alternatives default to an empty list when they are absent. The workout id, name and
        // type and the gym player flag are passed through as they are.
        fragment.findNavController().navigate(
            R.id.action_global_to_change_exercise_b,
            ChangeExerciseFragment.createArgs(
                ExerciseToChange(args.exercise, blockId),
                args.exerciseAlternatives.orEmpty(),
                args.workoutId,
                args.workoutName,
                args.workoutType,
                SourceOfOpen.EXERCISE_DETAILS,
                args.isGymPlayer
            )
        )
    }
}
