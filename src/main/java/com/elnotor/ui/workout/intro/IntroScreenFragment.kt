/*
 * Draws the intro screen from its view model's state and turns the view model's one-off effects
 * into navigation. State is collected as Compose state. Initial draws nothing, while Ready draws
 * IntroScreen and sends each user action to handleEvent. Effects are collected in one coroutine
 * that is tied to the composition. When an effect opens a preview, the workout id, details args
 * and source come from the view model's workoutIntroArgs.
 */
package com.elnotor.ui.workout.intro

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.ui.workout.schedule.WorkoutScheduleFragment
import com.elnotor.ui.workout.schedule.WorkoutScheduleSource
import com.elnotor.util.extention.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class IntroScreenFragment : Hilt_IntroScreenFragment() {

    /**
     * The view model is scoped to this fragment, so it lives as long as the fragment does.
     */
    private val viewModel: IntroScreenViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // Reading the state through the delegate makes the content recompose on each new state.
        val state by viewModel.state.collectAsState()

        BackHandler {
            findNavController().popBackStack()
        }

        // Keyed on Unit, so the collector starts once when the content enters composition and is
        // cancelled when it leaves. Recomposition does not restart it.
        LaunchedEffect(Unit) {
            viewModel.effect.collect { effect ->
                when (effect) {
                    IntroScreenEffect.OpenReminderScreen -> {
                        // The schedule screen opens with its delete action shown and is tagged
                        // with the first-workout intro source.
                        val args = WorkoutScheduleFragment.createArgs(
                            isDeleteActionVisible = true,
                            source = WorkoutScheduleSource.FIRST_WORKOUT_INTRO_SCREEN
                        )
                        findNavController().navigateSafe(
                            R.id.action_intro_screen_to_workouts_schedule,
                            args
                        )
                    }
                    IntroScreenEffect.CloseScreen -> findNavController().popBackStack()
                    is IntroScreenEffect.OpenPreviewScreen -> {
                        // The flag picks the destination. For example, isPreviewV3 = true
                        // navigates through action_intro_screen_to_workout_preview_v3.
                        val actionId =
                            if (effect.isPreviewV3) R.id.action_intro_screen_to_workout_preview_v3
                            else R.id.action_intro_screen_to_workout_preview
                        val args = WorkoutPreviewFragment.createArgs(
                            workoutId = viewModel.workoutIntroArgs.workoutId,
                            args = viewModel.workoutIntroArgs.workoutDetailsArgs,
                            source = viewModel.workoutIntroArgs.source
                        )
                        findNavController().navigateSafe(
                            actionId,
                            args
                        )
                    }
                }
            }
        }

        // Only the Ready state renders anything. Initial leaves the screen empty.
        when (val typeState = state) {
            is IntroScreenState.Initial -> {}
            is IntroScreenState.Ready -> IntroScreen(
                state = typeState,
                onAction = viewModel::handleEvent
            )
        }
    }

    companion object

}
