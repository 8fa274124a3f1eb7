/*
 * Hosts the challenge commitment screen in a fragment and connects it to its view model. The
 * Compose content draws the collected state and forwards user events to onEvent. Two effects start
 * on first composition: one sends the load event, the other handles one-shot close effects.
 * Closing either opens the main activity or pops the back stack.
 */
package com.elnotor.ui.challenges.commitment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.main.BottomNavigationFragment
import com.elnotor.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChallengeCommitmentFragment : Hilt_ChallengeCommitmentFragment() {

    private val viewModel: ChallengeCommitmentViewModel by viewModels()

    companion object

    @Composable
    override fun ScreenContent() {
        ChallengeCommitmentScreenContent(
            uiState = viewModel.uiState.collectAsState().value,
            onEvent = viewModel::onEvent,
        )

        // Keyed on Unit, so the load event is sent once when this enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.onEvent(ChallengeCommitmentEvent.OnScreenLoad)
        }

        LaunchedEffect(Unit) {
            viewModel.uiEffects.collect { uiEffect ->
                when (uiEffect) {
                    is ChallengeCommitmentUiEffect.CloseScreen -> {
                        // A completed commitment returns to the main screen on the challenges tab
                        if (uiEffect.commitmentCompleted) {
                            startActivity(
                                MainActivity.createIntent(
                                    context = requireContext(),
                                    mainTab = BottomNavigationFragment.Type.CHALLENGES
                                )
                            )
                        } else {
                            // A commitment that was not completed goes back to the previous
                            // screen.
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }
}
