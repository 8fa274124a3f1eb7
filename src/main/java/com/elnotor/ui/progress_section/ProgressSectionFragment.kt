/*
 * Shows the progress section screen in the app theme and maps each of the screen's navigation
 * callbacks onto a fragment action. Back, settings, workout details, feedback and weekly recap go
 * through the NavController, with arguments packed into bundles where the destination needs them.
 * The workouts callback instead asks the activity-scoped MainViewModel to switch the bottom
 * navigation to the plan tab.
 */
package com.elnotor.ui.progress_section

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.MainViewModel
import com.elnotor.ui.progress_section.weekly_recap.WeeklyRecapFragment
import com.elnotor.ui.progress_section.workout_details.WorkoutDetailsArguments
import com.elnotor.ui.settings.SettingSource
import com.elnotor.util.extention.navigateSafe
import elnotor.workout.home.gym.abs.loseweight.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProgressSectionFragment : Hilt_ProgressSectionFragment() {
    /**
     * Scoped to the host activity, so the tab-switch request reaches the same MainViewModel
     * instance that the activity and sibling fragments share.
     */
    val viewModel: MainViewModel by activityViewModels()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // The screen itself does no navigation; every route leaves it through these lambdas.
            ProgressSectionScreen(
                navigateBack = {
                    // Nothing left to pop: close the host activity
                    if (!findNavController().popBackStack()) {
                        // The safe call skips finishing when the fragment is no longer attached to
                        // an activity.
                        activity?.finish()
                    }
                },
                navigateToSettings = {
                    findNavController().navigateSafe(
                        R.id.action_global_main_settings,
                        bundleOf(
                            "settings_arguments" to SettingSource.Profile
                        )
                    )
                },
                navigateToWorkouts = {
                    viewModel.openBottomNavigationTab(BottomNavigationFragment.Type.PLAN)
                },
                navigateToWorkoutDetails = { workoutId, date ->
                    findNavController().navigateSafe(
                        R.id.action_global_to_progress_section_workout_details,
                        bundleOf(
                            "arg_workout_details" to WorkoutDetailsArguments(
                                workoutId,
                                date
                            )
                        )
                    )
                },
                navigateToFeedback = {
                    findNavController().navigateSafe(R.id.action_progress_to_feedback)
                },
                navigateToWeeklyRecap = {
                    findNavController().navigateSafe(
                        R.id.action_global_to_weekly_recap,
                        WeeklyRecapFragment.createArguments("profile")
                    )
                }
            )
        }
    }

    companion object {
    }
}
