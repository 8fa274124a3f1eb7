package com.elnotor.ui.workout.complete.v2

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.elnotor.domain.model.workout.summary.SummaryData
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.streaks.StreakFragment
import com.elnotor.ui.workout.complete.NextScreen
import com.elnotor.ui.workout.complete.challenge.ChallengeCompletedFragment
import com.elnotor.ui.workout.complete.controller.WorkoutContinueController
import com.elnotor.ui.workout.complete.controller.WorkoutFeedbackController
import com.elnotor.ui.workout.complete.controller.WorkoutShareController
import com.elnotor.util.extention.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_socialshare.ShareManager

/**
 * Renders the view model's summary state and turns its close events and UI effects into
 * navigation, while back presses and the continue button go through the view model instead of
 * navigating here.
 */
@AndroidEntryPoint
class WorkoutSummaryFragment : Hilt_WorkoutSummaryFragment() {

    companion object {

        /**
         * Stores the open data under the same key that summaryArgs reads back with
         * getSerializable, so the two keys must stay identical.
         */
        fun createArgs(params: SummaryData.SummaryOpenData): Bundle =
            bundleOf("arg_workout_summary" to params)
    }

    @Inject
    lateinit var shareManager: ShareManager

    /**
     * Lazy, so the arguments are read on first use rather than at construction; requireArguments
     * throws if the fragment has no arguments, and the non-null cast fails if the key is missing.
     */
    private val summaryArgs by lazy {
        requireArguments().getSerializable("arg_workout_summary") as SummaryData.SummaryOpenData
    }

    private val viewModel by viewModels<WorkoutSummaryViewModel>()

    // Share flow only when there is at least one app to share to
    private val controller: WorkoutFeedbackController by lazy {
        // Chosen once, on first access: the installed apps are queried then, and a later change in
        // installed apps does not switch the controller for this fragment.
        when {
            shareManager.getInstalledApps().isNotEmpty() -> WorkoutShareController(viewModel)
            else -> WorkoutContinueController(viewModel)
        }
    }

    @Composable
    override fun ScreenContent() = MbTheme {
        val uiState by viewModel.uiState.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()

        // A back press is handed to the view model the same way as the continue button, rather
        // than popping the back stack here.
        BackHandler { closeScreen() }

        // Keyed on Unit, so the collector starts once when this content enters composition and is
        // not restarted on recomposition.
        LaunchedEffect(Unit) {
            viewModel.closeScreenEvents.collect { nextScreen ->
                when (nextScreen) {
                    is NextScreen.Streak -> {
                        val justCompletedChallengeId = nextScreen.justCompletedChallengeId
                        // The streak screen gets the just-completed challenge id and the action id
                        // it should use to reach the challenge-completed screen itself.
                        NavHostFragment.findNavController(this@WorkoutSummaryFragment).navigateTo(
                            R.id.action_workout_summary_to_streak,
                            StreakFragment.newArgs(
                                source = "workout_complete",
                                isWorkoutCompletionFlow = true,
                                shouldShowRateUs = summaryArgs.baseArgs.isNeedShowRateUs,
                                justCompletedChallengeId = justCompletedChallengeId,
                                challengeCompleteNavActionId = R.id.action_streak_to_challenge_completed
                            )
                        )
                    }
                    is NextScreen.ChallengeComplete -> {
                        val challengeId = nextScreen.challengeId
                        NavHostFragment.findNavController(this@WorkoutSummaryFragment).navigateTo(
                            R.id.action_workout_summary_to_challenge_completed,
                            ChallengeCompletedFragment.createArguments(
                                challengeId = challengeId,
                                needShowRateUs = summaryArgs.baseArgs.isNeedShowRateUs
                            ),
                        )
                    }
                    // With neither a streak nor a challenge to show, this flow ends by starting
                    // the main activity on tab 2.
                    NextScreen.Default -> openMainScreen()
                }
            }
        }

        // A separate collector from the one above, so each effect is handled while close events
        // are awaited.
        LaunchedEffect(Unit) {
            viewModel.uiEffect.collect {
                when (it) {
                    SummaryUiEffect.RecoveryScreen -> NavHostFragment.findNavController(this@WorkoutSummaryFragment)
                        .navigateTo(R.id.action_workout_summary_to_recovery_screen)
                    SummaryUiEffect.ShareScreen -> {
                        // When the controller returns no intent, the user is sent to the main
                        // screen instead of a share target.
                        val intent = controller.createIntent(requireContext())
                        if (intent != null) {
                            startActivity(intent)
                        } else {
                            openMainScreen()
                        }
                    }
                    SummaryUiEffect.CloseScreen -> closeScreen()
                }
            }
        }

        // The continue-only flow renders the compact layout, and the content is disabled while the
        // view model reports loading.
        val isShareFlow = controller.isShareFlow

        // The continue button records feedback analytics with the chosen controller's parameters
        // before it requests closing.
        SummaryContent(
            uiState = uiState,
            onContinueClick = {
                viewModel.trackFeedback(controller.analyticsParams)
                closeScreen()
            },
            onEvent = viewModel::onEvent,
            compact = !isShareFlow,
            enabled = !isLoading,
        )
    }

    /**
     * Shared by the back press, the continue button and the CloseScreen effect, so all three paths
     * reach the same view model call.
     */
    private fun closeScreen() = viewModel.onCloseScreenIntent()

    /**
     * Starts the main activity without finishing this fragment's activity; requireContext throws
     * if this runs after the fragment is detached.
     */
    private fun openMainScreen() {
        val context = requireContext()
        startActivity(
            MainActivity.createTabIntent(
                context = context,
                source = summaryArgs.baseArgs.source,
                toTab = 2,
            )
        )
    }
}
