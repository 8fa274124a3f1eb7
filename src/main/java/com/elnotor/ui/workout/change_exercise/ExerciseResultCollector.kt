/*
 * Turns the exercise picked on the change screen into a fragment result, then leaves the screen.
 * The result bundle always holds the original ExerciseToChange and either a replacement in the
 * same workout block or null. After that, the navigation back stack is popped.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.workout.Exercise
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R

internal class ExerciseResultCollector(private val fragment: ChangeExerciseFragment) : FlowCollector<Exercise> {
    override suspend fun emit(value: Exercise) {
        // The replacement keeps the original exercise's recommendedExerciseId.
        val changingExercise = value
            .copy(recommendedExerciseId = fragment.args.exerciseToChange.exercise.recommendedExerciseId)
        // Null when the pick has the original's id, so picking the same exercise again sends a
        // null result value.
        val resExercise =
            changingExercise.takeIf { it.id != fragment.args.exerciseToChange.exercise.id }
        fragment.parentFragmentManager.setFragmentResult(
            "change_exercise_result",
            bundleOf(
                "change_exercise_original_value" to fragment.args.exerciseToChange,
                "change_exercise_result_value" to resExercise?.let {
                    ExerciseToChange(changingExercise, fragment.args.exerciseToChange.workoutBlockId)
                }
            )
        )
        val navController = fragment.findNavController()

        val backStackEntries = navController.currentBackStack.value

        if (backStackEntries.size > 1) {
            // Pops to the entry just below the current one. That entry is removed as well only
            // when it is exercise_details_b.
            val backDestinationId = backStackEntries[backStackEntries.lastIndex - 1].destination.id
            navController.popBackStack(
                backDestinationId,
                backDestinationId == R.id.exercise_details_b
            )
        } else {
            navController.popBackStack()
        }
    }
}
