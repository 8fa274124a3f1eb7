/*
 * Shows a challenge-completed screen in Compose and sends the user back to MainActivity. The
 * fragment passes view model state into ChallengeCompletedScreen and logs an analytics event with
 * the challenge id when the user continues to challenges. Both buttons start MainActivity and
 * carry the view model's needShowRateUs flag.
 */
package com.elnotor.ui.workout.complete.challenge

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChallengeCompletedFragment: Hilt_ChallengeCompletedFragment() {

    companion object {
        private const val ARG_CHALLENGE_ID = "arg_challenge_id"
        const val ARG_NEED_SHOW_RATE_US = "arg_need_show_rate_us"

        /**
         * Builds the fragment's arguments; challengeId may be null, and bundleOf then stores a
         * null entry under its key.
         */
        fun createArguments(challengeId: Int?, needShowRateUs: Boolean): Bundle {
            return bundleOf(
                ARG_CHALLENGE_ID to challengeId,
                ARG_NEED_SHOW_RATE_US to needShowRateUs
            )
        }
    }

    val viewModel: ChallengeCompletedViewModel by viewModels<ChallengeCompletedViewModel>()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Collected as Compose state, so the challenges button is shown or hidden again
            // whenever isChallengeAllowed emits a new value.
            val isChallengeAllowed by viewModel.isChallengeAllowed.collectAsState()
            // The continue handler opens the challenges tab through createTabIntent, while the
            // close handler uses createIntent, which takes no tab argument.
            ChallengeCompletedScreen(
                onGoToChallengesClick = {
                    val event = "challenge_complete__continue__click"
                    viewModel.analyticsTracker.sendEvent(event, mapOf("challenge_id" to viewModel.challengeId))
                    val intent = MainActivity.createTabIntent(
                        requireContext(),
                        BottomNavigationFragment.Type.CHALLENGES,
                        viewModel.needShowRateUs
                    )
                    requireActivity().startActivity(intent)
                },
                showChallengesButton = isChallengeAllowed,
                onCloseClick = {
                    requireActivity().startActivity(
                        MainActivity.createIntent(
                            requireContext(),
                            viewModel.needShowRateUs
                        )
                    )
                }
            )
        }
    }
}
