/*
 * Shows the workout intro screen inside a fragment whose content is built with Compose. The screen
 * is drawn only while the view model's state is Ready, and UI events go back to the view model's
 * handleEvent. One-off effects from the view model are collected and turned into navigation: to
 * the preview, to the main screen, to the schedule, or back. Callers build the fragment's bundle
 * with createArgs.
 */
package com.elnotor.ui.workout.intro

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.enums.workout.WorkoutStartedFrom
import com.elnotor.domain.model.workout.BuildWorkoutArgs
import com.elnotor.domain.model.workout.WorkoutDetailsArgs
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.workout.preview.WorkoutPreviewFragment
import com.elnotor.ui.workout.schedule.models.ArgsWorkoutSchedule
import com.elnotor.ui.workout.schedule.models.WorkoutScheduleSource
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class IntroWorkoutFragment : Hilt_IntroWorkoutFragment() {
    private val viewModel by viewModels<IntroWorkoutViewModel>()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Collecting the state here recomposes the content each time the view model publishes
            // a new state.
            val state by viewModel.state.collectAsState()
            // Overrides the system back press so that it pops this fragment directly, while this
            // composable is in the composition.
            BackHandler {
                findNavController().popBackStack()
            }
            // The Unit key starts the effect collection once and does not restart it on
            // recomposition. Collection is cancelled when the content leaves the composition.
            LaunchedEffect(Unit) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is IntroWorkoutEffect.OpenPreviewWorkout -> {
                            // The preview arguments combine the intro arguments held by the view
                            // model with the flag carried by the effect and the view model's
                            // isFemale value.
                            val args = WorkoutPreviewFragment.createArguments(
                                viewModel.workoutIntroArgs.detailArgs,
                                viewModel.workoutIntroArgs.buildArgs,
                                viewModel.workoutIntroArgs.sourceWorkoutStart,
                                effect.isFirstWorkoutV3,
                                viewModel.isFemale
                            )
                            findNavController().navigateTo(R.id.action_intro_workout_to_workout_preview_v3, args)
                        }

                        is IntroWorkoutEffect.OpenMainScreen -> {
                            findNavController().navigateTo(R.id.action_intro_workout_to_main)
                        }

                        is IntroWorkoutEffect.CloseWorkout -> {
                            findNavController().popBackStack()
                        }

                        is IntroWorkoutEffect.OpenReminderWorkout -> {
                            // The schedule screen receives its source, FIRST_WORKOUT_INTRO_SCREEN,
                            // under the literal key "arg_workout_schedule".
                            findNavController().navigateTo(
                                R.id.action_intro_workout_to_workouts_schedule,
                                bundleOf(
                                    "arg_workout_schedule" to ArgsWorkoutSchedule(WorkoutScheduleSource.FIRST_WORKOUT_INTRO_SCREEN)
                                )
                            )
                        }
                    }
                }
            }
            (state as? IntroWorkoutState.Ready)?.let {
                // The Initial state falls through this cast, so nothing is drawn inside the theme
                // until Ready arrives.
                IntroWorkoutScreen(Modifier, it, viewModel::handleEvent)
            }
        }
    }

    companion object {
        private const val ARG_WORKOUT_INTRO = "arg_workout_intro"

        /**
         * Wraps the three values in one WorkoutIntroArgs, stored under ARG_WORKOUT_INTRO.
         */
        fun createArgs(
            sourceWorkoutStart: WorkoutStartedFrom,
            buildArgs: BuildWorkoutArgs,
            detailArgs: WorkoutDetailsArgs
        ) = bundleOf(
            ARG_WORKOUT_INTRO to WorkoutIntroArgs(
                sourceWorkoutStart = sourceWorkoutStart,
                buildArgs = buildArgs,
                detailArgs = detailArgs
            )
        )
    }

}
