package com.elnotor.ui.gather_mail.email

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elnotor.domain.testania.OnBoardingScreen
import com.elnotor.ui.base.compose.theme.ExtraColorsMb
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.base.compose.topbar.CloseToolbar
import com.elnotor.ui.onboarding.OnBoardingViewModel
import com.elnotor.util.ToastUtils
import com.elnotor.util.common.EmailValidationResult
import com.elnotor.util.extention.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core_android.extention.hideKeyboard

@AndroidEntryPoint
class ReceiveUserEmailFragment : Hilt_ReceiveUserEmailFragment() {

    private val viewModelDelegate by viewModels<ReceiveUserEmailViewModel>()
    private val viewModel: ReceiveUserEmailViewModel get() = viewModelDelegate

    /**
     * Activity-scoped, so it is shared with the onboarding host and the other onboarding screens.
     */
    private val onBoardingViewModelDelegate by activityViewModels<OnBoardingViewModel>()

    @Composable
    override fun ScreenContent() {
        MbTheme {

            val state by viewModel.state.collectAsState()
            Scaffold(
                topBar = {
                    val isSkippable = onBoardingViewModelDelegate.getTestaniaFlow()
                        .getScreenData(OnBoardingScreen.CREATE_ACCOUNT_A)
                        ?.isSkippable ?: false
                    CloseToolbar(
                        onClick = {
                            onBoardingViewModelDelegate.onAllScreensPassed()
                        },
                        isSkippable = isSkippable,
                    )
                }
            ) { _ ->

                val themeExtraColors = LocalExtraColors.current as ExtraColorsMb

                val scaffoldModifier = Modifier
                    .background(color = themeExtraColors.screenBackground, shape = RectangleShape)
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 16.dp)
                    .b()
                    .a()

                // validate reports its result through viewModel.events, handled in onViewCreated,
                // not through state.
                Content(
                    state = state,
                    onContinueClick = viewModel::validate,
                    onEmailChange = viewModel::changeEmail,
                    modifier = scaffoldModifier,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fires on every view creation, including when the view is recreated.
        viewModel.analyticsTracker.trackEvent("ob_create_account_a_email__screen__load", null)

        val owner = viewLifecycleOwner
        // Collect only while the view is at least STARTED, and tie collection to the view
        // lifecycle rather than the fragment's, so handling ends when the view is destroyed.
        val flow = viewModel.events.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
        owner.lifecycleScope.launch(EmptyCoroutineContext) {
            flow.collect { event ->
                currentCoroutineContext().ensureActive()
                when (event) {
                    is EmailValidationResult.EmailValid -> {
                        // Close the keyboard before leaving, so it does not stay over the next
                        // screen.
                        hideKeyboard()
                        findNavController().navigateSafe(R.id.action_global_receive_email_confirmation)
                    }

                    is EmailValidationResult.EmailInvalid -> {
                        ToastUtils.showToast(context = requireContext(), message = event.errorType.message)
                    }
                }
            }
        }
    }
}
