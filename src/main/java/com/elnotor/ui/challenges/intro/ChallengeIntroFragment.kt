/*
 * Hosts the challenge intro screen in a Hilt fragment. It collects the view model's state into
 * Compose, sends screen events to viewModel.onEvent and reacts to one-off effects. On a close
 * effect it may publish a "challenge joined" result, then pops the back stack. The companion
 * builds the argument bundle for navigating here.
 */
package com.elnotor.ui.challenges.intro

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChallengeIntroFragment : Hilt_ChallengeIntroFragment() {

    private val viewModel: ChallengeIntroViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            val uiState = viewModel.uiState.collectAsState().value

            ChallengeIntroScreenContent(
                uiState = uiState,
                onEvent = viewModel::onEvent
            )

            // With a Unit key, collection starts once when this enters composition and is
            // cancelled when it leaves, so recomposition never starts a second collector.
            LaunchedEffect(Unit) {
                viewModel.uiEffect.collect { uiEffect ->
                    when (uiEffect) {
                        is ChallengeIntroUiEffect.CloseScreen -> {
                            if (uiEffect.isChallengeJoined) {
                                // The result is set before popping, so a listener on the
                                // activity's fragment manager gets it. The empty Bundle is only a
                                // signal.
                                requireActivity().supportFragmentManager.setFragmentResult(
                                    RESULT_KEY_CHALLENGE_JOINED,
                                    Bundle()
                                )
                            }
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val CHALLENGE_KEY = "challenge_key"
        const val HAS_ACTIVE_CHALLENGE_ID_KEY = "has_active_challenge_id_key"
        const val ACTIVE_CHALLENGE_NAME_KEY = "active_challenge_name_key"
        const val SOURCE_KEY = "source_key"
        const val AI_IMAGE_GENERATED_KEY = "ai_generated_image"
        const val RESULT_KEY_CHALLENGE_JOINED = "return_result_challenge_joined"

        /**
         * AI_IMAGE_GENERATED_KEY is always stored as null. bundleOf throws if Challenge is not a
         * type a Bundle accepts.
         */
        fun buildArgs(
            challenge: Challenge,
            hasActiveChallengeId: Int?,
            activeChallengeName: String?,
            source: String,
        ) = bundleOf(
            CHALLENGE_KEY to challenge,
            HAS_ACTIVE_CHALLENGE_ID_KEY to hasActiveChallengeId,
            ACTIVE_CHALLENGE_NAME_KEY to activeChallengeName,
            SOURCE_KEY to source,
            AI_IMAGE_GENERATED_KEY to null
        )
    }
}
