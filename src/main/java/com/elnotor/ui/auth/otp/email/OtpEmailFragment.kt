/*
 * Shows the email step of a flow that continues to a code-input screen, as a Compose screen inside
 * a Hilt fragment. The view model holds the state and receives user events. The fragment draws its
 * uiState, forwards events, shows a progress overlay when asked, and turns one-off effects into
 * links, navigation or finishing the activity.
 */
package com.elnotor.ui.auth.otp.email

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.onboarding.OnBoardingActivity
import com.elnotor.util.extention.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_core_android.extention.observeErrors
import tech.torravel.fitapps_core_android.utils.UrlUtils

@AndroidEntryPoint
class OtpEmailFragment : Hilt_OtpEmailFragment() {
    val viewModel: OtpEmailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeErrors(viewModel.errorFlow(), null)
    }

    @Composable
    override fun ScreenContent() = MbTheme {
        val uiState by viewModel.uiState.collectAsState()
        OtpEmailScreenContent(
            uiState = uiState,
            onEvent = viewModel::onEvent
        )
        if (uiState.shouldShowProgressOverlay) {
            FullscreenProgress()
        }
        // Back presses go to the view model instead of popping directly; the view model answers
        // with NavigateUp, which finishes the whole activity.
        BackHandler {
            viewModel.onEvent(UiEvent.OnNavigateUpIntent)
        }
        // Handles one-off effects emitted by the view model
        LaunchedEffect(Unit) {
            // The Unit key keeps one collector for the life of the composition, so recomposition
            // never starts a second one.
            viewModel.effects.collect { effect ->
                when (effect) {
                    is UiEffect.OpenLink -> UrlUtils.openUrl(requireContext(), effect.link)
                    is UiEffect.OpenOnboarding -> {
                        startActivity(OnBoardingActivity.createIntent(requireContext(), effect.flow, null))
                        // Finishing here takes this screen off the back stack, so back from
                        // onboarding cannot return to it.
                        activity?.finish()
                    }
                    is UiEffect.OpenOtpPasswordInputScreen -> findNavController().safeNavigate(
                        R.id.action_to_code_input, bundleOf(
                            "email_key" to effect.email
                        )
                    )
                    is UiEffect.OpenSupportEmail -> findNavController().safeNavigate(R.id.action_to_contact_us)
                    UiEffect.NavigateUp -> activity?.finish()
                }
            }
        }
        // Sent once per composition, not on recomposition. It is sent again if the view is
        // recreated while the view model survives.
        LaunchedEffect(Unit) {
            viewModel.onEvent(UiEvent.OnScreenLoad)
        }
    }
}
