/*
 * Hosts the workout schedule Compose screen in a fragment and picks its view model from the screen
 * arguments. The isFirstWorkout flag chooses between the first-workout and main-workout view
 * models. Both are handed to one shared screen through the base view model type. Back navigation
 * starts the main activity's tab intent, and other intents from the screen are started as given.
 */
package com.elnotor.ui.workout.schedule

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.workout.schedule.first_workout.FirstWorkoutScheduleViewModel
import com.elnotor.ui.workout.schedule.main_workout.MainWorkoutScheduleViewModel
import com.elnotor.ui.workout.schedule.models.ArgsWorkoutSchedule
import com.elnotor.util.extention.lazyArgument
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkoutScheduleFragment : Hilt_WorkoutScheduleFragment() {

    /**
     * Resolved through lazyArgument with the ARGS_WORKOUT_SCHEDULE key.
     */
    private val workoutScheduleArgs by lazyArgument<ArgsWorkoutSchedule>(ARGS_WORKOUT_SCHEDULE)

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Both branches must extend BaseWorkoutScheduleViewModel so the screen below can take
            // either one.
            val viewModel: BaseWorkoutScheduleViewModel = if (workoutScheduleArgs.isFirstWorkout) {
                hiltViewModel<FirstWorkoutScheduleViewModel>()
            } else {
                hiltViewModel<MainWorkoutScheduleViewModel>()
            }
            WorkoutScheduleScreen(
                navigateBack = { startActivity(MainActivity.createTabIntent(requireContext())) },
                openIntent = { startActivity(it) },
                viewModel = viewModel
            )
        }
    }

    companion object {
        private const val ARGS_WORKOUT_SCHEDULE = "arg_workout_schedule"
    }
}
