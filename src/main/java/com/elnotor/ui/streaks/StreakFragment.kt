/*
 * Shows the streak screen as Compose content inside a fragment, drawing the state from
 * StreakViewModel and sending UI events back to it. On its first composition it sends a load
 * event. It then collects one-off effects for as long as the composition lives and turns each one
 * into navigation or an activity start. The back button is routed through the view model instead
 * of popping directly. newArgs builds the bundle this screen is opened with.
 */
package com.elnotor.ui.streaks

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.main.MainActivity
import com.elnotor.ui.workout.complete.challenge.ChallengeCompletedFragment
import com.elnotor.util.extention.navigate
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class StreakFragment : Hilt_StreakFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    private val viewModel: StreakViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Nothing is drawn until the view model has its first state.
            viewModel.uiState.collectAsState().value?.let { uiState ->
                StreakScreenContent(
                    state = uiState,
                    onEvent = viewModel::onEvent
                )
            }

            // Keyed on Unit, this runs once each time the content enters composition, so a
            // recreated composition sends OnScreenLoad again.
            LaunchedEffect(Unit) {
                viewModel.onEvent(UiEvent.OnScreenLoad)
            }

            LaunchedEffect(Unit) {
                // collect suspends until this effect is cancelled when the content leaves
                // composition, so effects are only handled while it is composed.
                viewModel.uiEffects.collect { effect ->
                    when (effect) {
                        is UiEffect.CloseScreen -> {
                            // Outside the workout completion flow just return to the main tabs
                            if (viewModel.sourceKey != "workout_complete") {
                                // With inclusive false the bottom_navigation destination stays and
                                // everything above it is popped, and with saveState false their
                                // state is not kept.
                                NavHostFragment.findNavController(this@StreakFragment)
                                    .popBackStack(R.id.bottom_navigation, false, false)
                            } else {
                                // In the workout completion flow a fresh MainActivity is started
                                // instead, carrying the effect's shouldShowReteUsAfterExit flag.
                                startActivity(
                                    MainActivity.createIntent(
                                        requireContext(),
                                        effect.shouldShowReteUsAfterExit,
                                        2
                                    )
                                )
                            }
                        }

                        is UiEffect.OpenChallengeCompletionScreen -> {
                            // The action id comes from the effect, so the view model picks the
                            // route to the challenge completion screen.
                            findNavController().navigate(
                                effect.navActionId,
                                ChallengeCompletedFragment.createArguments(
                                    effect.challengeId,
                                    effect.shouldShowReteUsAfterExit
                                )
                            )
                        }

                        // The same sourceKey is passed on under "about_streak_source".
                        UiEffect.OpenAboutStreakScreen -> findNavController().navigate(
                            R.id.action_global_about_streak,
                            bundleOf("about_streak_source" to viewModel.sourceKey)
                        )
                    }
                }
            }

            // System back is intercepted here, and closing happens only once the view model
            // answers with CloseScreen.
            BackHandler {
                viewModel.onEvent(UiEvent.OnCloseScreenIntent)
            }
        }
    }

    companion object {
        /**
         * The two challenge values default to null and still go into the bundle as null entries.
         */
        fun newArgs(
            source: String,
            isWorkoutCompletionFlow: Boolean,
            shouldShowRateUs: Boolean,
            justCompletedChallengeId: Int? = null,
            challengeCompleteNavActionId: Int? = null,
        ) = bundleOf(
            "source_key" to source,
            "should_show_rate_us_key" to shouldShowRateUs,
            "just_completed_challenge_id" to justCompletedChallengeId,
            "challenge_complete_nav_action_id" to challengeCompleteNavActionId,
            "is_workout_completion_flow" to isWorkoutCompletionFlow,
        )
    }
}
