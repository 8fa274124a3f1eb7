/*
 * Displays the challenges screen in Compose and connects its events to a screen-scoped view model
 * and an activity-wide one. A join click reads the current loaded state so the intro screen learns
 * which challenge is already active. A fragment result reported after a successful join turns on a
 * confetti overlay. Each time the fragment starts, a missing network shows a toast and logs an
 * error through analytics.
 */
package com.elnotor.ui.challenges

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.elnotor.data.network.NetworkManager
import com.elnotor.domain.util.ErrorUtils
import com.elnotor.ui.base.compose.ConfettiAnimation
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.challenges.intro.ChallengeIntroFragment
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.MainViewModel
import com.elnotor.util.ToastUtils
import com.elnotor.util.compose.rememberMutableStateOf
import com.elnotor.util.extention.navigateSafe

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import elnotor.workout.home.gym.abs.loseweight.R

import tech.torravel.fitapps_analytics.AnalyticsTracker

@AndroidEntryPoint
class ChallengesFragment : Hilt_ChallengesFragment() {

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private val challengesViewModel: ChallengesViewModel by viewModels()
    /**
     * Scoped to the activity, so a tab switch requested here reaches the host that owns the bottom
     * navigation.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Starts false; only the fragment result listener below sets it, and nothing shown
            // resets it.
            val showConfetti = rememberMutableStateOf(false)

            ChallengesScreen(
                uiState = challengesViewModel.state.collectAsState().value,
                onRetryClick = challengesViewModel::loadData,
                onGoToDaily = {
                    mainViewModel.openBottomNavigationTab(BottomNavigationFragment.Type.PLAN)
                },
                onClickJoin = { challenge ->
                    val challengesState =
                        challengesViewModel.state.value as? ChallengesState.Loaded

                    challengesState?.let {
                        // Null when no challenge is active, in which case null id and name are
                        // passed on; if the state is not Loaded, the click does nothing.
                        val currentChallenge = challengesState.challengesInfo.challengeActive

                        findNavController().navigateSafe(
                            resId = R.id.action_global_challenge_intro,
                            args = ChallengeIntroFragment.buildArgs(
                                challenge,
                                currentChallenge?.id,
                                currentChallenge?.name,
                                "challenges"
                            )
                        )
                    }
                }
            )

            if (showConfetti.value) {
                ConfettiAnimation(Modifier.fillMaxSize())
            }

            // Confetti is shown once a joined challenge is reported back
            LaunchedEffect(Unit) {
                // Registered on the activity's fragment manager and tied to the view lifecycle, so
                // the sender must post the same key there, and the listener is dropped when the
                // view is destroyed.
                requireActivity().supportFragmentManager.setFragmentResultListener(
                    "return_result_challenge_joined",
                    viewLifecycleOwner
                ) { _, _ ->
                    showConfetti.value = true
                }
            }

            // Keyed on Unit, so tracking runs once each time this content enters composition, not
            // on recompositions.
            LaunchedEffect(Unit) {
                challengesViewModel.trackScreenLoad()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Only warns and logs; it does not block loading or retry, which stays with the view
        // model's retry action.
        if (!networkManager.isNetworkAvailable()) {
            ToastUtils.showToast(requireContext(), R.string.error_no_network)
            ErrorUtils.logError(
                analyticsTracker,
                null,
                true,
                ErrorUtils.nameOf(this),
                "challenges"
            )
        }
    }
}
