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
    /**
     * Opens the change-exercise screen for the exercise currently shown here.
     */
    fun invoke() {
        val args = fragment.getArgs()
        // A missing blockId becomes 0 and missing skipped positions become an empty list, so the
        // target screen never receives nulls.
        val blockId = args.blockId ?: 0
        val skippedPositions = args.skippedPositions ?: emptyList()

        fragment.findNavController().navigate(
            destinationId = R.id.action_global_to_change_exercise_b,
            args = ChangeExerciseFragment.createArgs(
                ExerciseToChange(args.exercise, blockId),
                skippedPositions,
                args.isVoiceMute,
                args.isMaleVoice,
                args.workoutSource,
                SourceOfOpen.EXERCISE_DETAILS,
                args.transition
            )
        )
    }
}
