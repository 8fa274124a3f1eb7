/*
 * Dispatches a preview-screen click by an integer action code fixed at construction. The code can
 * close the change-workout tip, open equipment selection, run a call chain on the fragment, or
 * navigate to the workout builder. Codes 1 and 2, and any value outside 0 to 4, all open equipment
 * selection.
 */
package com.elnotor.ui.workout.preview

import android.view.View
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.workout.builder.WorkoutBuilderFragment
import com.elnotor.ui.workout.builder.WorkoutBuilderSource
import com.elnotor.util.extention.navigate
import elnotor.workout.home.gym.abs.loseweight.R

internal class WorkoutPreviewClickListener(
    private val fragment: WorkoutPreviewFragment,
    private val clickAction: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickAction) {
            CLICK_ACTION_CLOSE_VALUE -> {
                fragment.viewModel.closeChangeWorkoutTip()
            }
            CLICK_ACTION_OPEN_EQUIPMENT_VALUE -> {
                fragment.openEquipmentSelection()
            }
            CLICK_ACTION_SEE_DUMBBELLS_VALUE -> {
                fragment.openEquipmentSelection()
            }
            CLICK_ACTION_SEE_OTHER_EXERCISES_VALUE -> {
                fragment.t0().g().c()
            }
            CLICK_ACTION_TO_BUILDER_VALUE -> {
                val workoutPreviewFragment = fragment
                // Reads the view model's args at click time, so the builder gets the training
                // details and built workout as they are now, not as they were when this listener
                // was created.
                val args = workoutPreviewFragment.viewModel.args.value
                val trainingDetails = args.workoutDetailsArgs
                val buildWorkout = args.buildWorkoutArgs

                val arguments = WorkoutBuilderFragment.newArguments(
                    workoutBuilderSource = WorkoutBuilderSource.PREVIEW_SOURCE,
                    trainingDetails = trainingDetails,
                    buildWorkout = buildWorkout,
                )

                // Uses the preview-to-builder navigation action and passes the bundle tagged with
                // PREVIEW_SOURCE.
                navigate(
                    fragment.findNavController(),
                    R.id.action_workout_preview_b_to_workout_builder,
                    arguments,
                )
            }
            else -> {
                // An unknown code falls back to equipment selection instead of failing.
                fragment.openEquipmentSelection()
            }
        }
    }

    /**
     * These codes are private, so callers must pass the matching raw integers 0 to 4.
     */
    private companion object {
        const val CLICK_ACTION_CLOSE_VALUE = 0
        const val CLICK_ACTION_OPEN_EQUIPMENT_VALUE = 1
        const val CLICK_ACTION_SEE_DUMBBELLS_VALUE = 2
        const val CLICK_ACTION_SEE_OTHER_EXERCISES_VALUE = 3
        const val CLICK_ACTION_TO_BUILDER_VALUE = 4
    }
}
