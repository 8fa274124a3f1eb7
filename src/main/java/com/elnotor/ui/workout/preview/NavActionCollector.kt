/*
 * Turns each NavAction from the flow into navigation away from the workout preview: closing it,
 * opening the workout builder, or starting a workout player. For a player, the start button is
 * reset first. Then the view model's source is passed on under a key that depends on the player
 * type. The gym player and the new home player are navigation destinations reached by action id,
 * while the home player is a separate activity started by intent.
 */
package com.elnotor.ui.workout.preview

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.video.VideoPlayerActivity
import com.elnotor.ui.workout.builder.WorkoutBuilderFragment
import com.elnotor.ui.workout.builder.WorkoutBuilderSource
import com.elnotor.util.extention.navigate
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import elnotor.workout.home.gym.abs.loseweight.R

internal class NavActionCollector(
    private val fragment: WorkoutPreviewFragment,
) : FlowCollector<NavAction> {
    override suspend fun emit(value: NavAction) {
        // Stops before any navigation if the collecting coroutine was cancelled.
        currentCoroutineContext().ensureActive()
        when (value) {
            // Pops the current destination off the navigation back stack.
            NavAction.CloseScreen -> fragment.findNavController().popBackStack()
            // The builder edits this workout: it gets the preview's own workout details and build settings.
            NavAction.OpenBuilder -> navigate(
                fragment.findNavController(),
                R.id.action_workout_preview_b_to_workout_builder,
                WorkoutBuilderFragment.newArguments(
                    WorkoutBuilderSource.PREVIEW_SOURCE,
                    fragment.getWorkoutPreviewArgs().workoutDetailsArgs,
                    fragment.getWorkoutPreviewArgs().buildWorkoutArgs,
                ),
            )
            is NavAction.OpenWorkoutPlayer -> {
                // Resets the start button's text and clickability before any player branch, even
                // for an unmatched player type.
                fragment.binding.btnStart.apply {
                    isClickable = true
                    setText(R.string.workout_start_workout)
                }

                val source = fragment.viewModel.getArgs().source
                // Each player reads the source under its own key; any other PlayerType leaves only
                // the button reset and navigates nowhere.
                when (value.playerType) {
                    PlayerType.Gym -> {
                        navigate(
                            fragment.findNavController(),
                            R.id.action_to_gym_player_exercises,
                            bundleOf("workout_source_key" to source),
                        )
                    }

                    PlayerType.Home -> {
                        val intent = Intent(fragment.requireContext(), VideoPlayerActivity::class.java)
                        intent.putExtra("arg_source", source)
                        fragment.startActivity(intent)
                    }

                    PlayerType.HomeNew -> {
                        navigate(
                            fragment.findNavController(),
                            R.id.action_to_new_home_player,
                            bundleOf("workout_started_from_arg" to source),
                        )
                    }

                    else -> Unit
                }
            }
        }
    }
}
