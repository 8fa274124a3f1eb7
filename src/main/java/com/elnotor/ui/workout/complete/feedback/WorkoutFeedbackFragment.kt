/*
 * Hosts the post-workout feedback screen in Compose. It renders the view model's state, shows a
 * full-screen progress overlay while the state asks for it, and turns one-shot effects into
 * navigation. Effects lead to a newer or older summary screen, with the action chosen by the host
 * activity, or restart MainActivity. Both summary routes take their summary data from the view
 * model's openData.
 */
package com.elnotor.ui.workout.complete.feedback

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.workout.summary.SummaryData
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.workout.complete.WorkoutSummaryOldFragment
import com.elnotor.ui.workout.complete.v2.WorkoutSummaryFragment
import com.elnotor.util.extention.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class WorkoutFeedbackFragment : Hilt_WorkoutFeedbackFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives recomposition and
     * configuration changes.
     */
    private val viewModel: WorkoutFeedbackViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            val state by viewModel.uiState.collectAsState()

            WorkoutFeedbackScreenContent(
                uiState = state,
                onEvent = viewModel::onEvent
            )

            // Composed after the screen content and only while the state flag is true.
            if (state.shouldShowProgressOverlay) {
                FullscreenProgress()
            }

            // Keyed on Unit, so collection starts once when this enters composition and is not
            // restarted on recomposition; it is cancelled when the content leaves composition.
            LaunchedEffect(Unit) {
                viewModel.uiEffect.collect { effect ->
                    when (effect) {
                        UiEffect.OpenWorkoutSummaryV2Screen -> {
                            // Inside MainActivity the feedback action is used; any other host
                            // activity uses the video-feedback action.
                            val navigationId = if(activity is MainActivity) R.id.action_workout_feedback_to_workout_summary else {
                                R.id.action_workout_video_feedback_to_workout_summary
                            }
                            val args = WorkoutSummaryFragment.createArgs(viewModel.openData().summaryData)
                            findNavController().navigateSafe(navigationId, args)
                        }

                        UiEffect.OpenWorkoutSummaryV1Screen -> {
                            val navigationId = if(activity is MainActivity) {
                                R.id.action_workout_feedback_to_workout_summary_old
                            } else {
                                R.id.action_workout_video_feedback_to_workout_summary_old
                            }
                            findNavController().navigateSafe(
                                navigationId,
                                WorkoutSummaryOldFragment.createArguments(
                                    viewModel.openData().summaryData
                                )
                            )
                        }

                        UiEffect.FinishFlow -> {
                            // Launches MainActivity with its start intent; this fragment does not
                            // pop itself first.
                            startActivity(MainActivity.createStartIntent(requireContext()))
                        }

                        else -> Unit
                    }
                }
            }
            BackHandler(enabled = false) {
                // ignore
            }
        }
    }

    companion object {

        /**
         * Packs the open data under the single key "arg_workout_feedback".
         */
        fun createArguments(params: SummaryData.WorkoutFeedbackOpenData) = bundleOf(
            "arg_workout_feedback" to params
        )
    }
}
