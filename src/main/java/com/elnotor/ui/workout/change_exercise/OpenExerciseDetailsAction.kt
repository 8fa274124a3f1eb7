/*
 * Click action for an exercise row. It navigates from the change-exercise screen to exercise
 * details, passing the row's exercise and the workout id, name, type and gym-player flag from the
 * fragment's arguments.
 */
package com.elnotor.ui.workout.change_exercise

import androidx.navigation.fragment.NavHostFragment
import com.elnotor.ui.workout.details.ExerciseDetailsFragment
import com.elnotor.util.extention.navigate as navigateTo
import elnotor.workout.home.gym.abs.loseweight.R

internal class OpenExerciseDetailsAction(
    private val fragment: ChangeExerciseFragment,
    private val item: ChangeExerciseItem.ExerciseItem
) :
    Function0<Unit> {
    override fun invoke() {
        val exercise = item.exercise
        // findNavController throws when the fragment is not hosted by a navigation host, so invoke
        // this only while the fragment is attached.
        val controller = NavHostFragment.findNavController(fragment)
        // newInstance takes its arguments by position, so their order here must match its
        // parameters.
        controller.navigateTo(
            R.id.action_change_exercise_to_exercise_details,
            ExerciseDetailsFragment.newInstance(
                exercise,
                fragment.args.workoutId,
                fragment.args.workoutName,
                fragment.args.workoutType,
                SourceOfOpen.CHANGE_EXERCISE,
                null,
                null,
                fragment.args.isGymPlayer
            )
        )
    }
}
