/*
 * Shows the one-time-code entry screen as a Compose fragment: it renders the view model's state
 * and sends user events back to the view model. On first composition it reports whether
 * notifications are allowed, starts listening for one-off effects, and focuses the code field. The
 * effects move back, open the main activity or show error toasts. The view model's errors are
 * observed once the view is created.
 */
package com.elnotor.ui.auth.otp.code

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elnotor.util.common.SdkVersion
import com.elnotor.ui.base.compose.FullscreenProgress
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.ui.main.MainActivity
import com.elnotor.util.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R
import tech.torravel.fitapps_compose_core.permissions.rememberPermissionState
import tech.torravel.fitapps_core_android.extention.observeErrors

@AndroidEntryPoint
class OtpCodeFragment : Hilt_OtpCodeFragment() {
    /**
     * viewModels() ties this view model to the fragment, so its state survives configuration
     * changes.
     */
    val viewModel: OtpCodeViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            val uiState by viewModel.uiState.collectAsState()
            val focusRequester = remember { FocusRequester() }

            // The permission state exists only from Tiramisu on; on older versions it is null, and
            // the load effect below falls back to the system notification setting.
            val notificationPermissionState = if (SdkVersion.isAtLeastTiramisu()) {
                rememberPermissionState()
            } else null

            val context = LocalContext.current

            OtpCodeScreenContent(
                uiState = uiState,
                codeFieldFocusRequester = focusRequester,
                onEvent = viewModel::onEvent
            )

            if (uiState.shouldShowProgressOverlay) {
                FullscreenProgress()
            }

            // Keyed on Unit, so it runs once when the screen enters composition, not on each state
            // change.
            LaunchedEffect(Unit) {
                // Without a permission state, fall back to the system notification setting
                val isGranted = notificationPermissionState?.isGranted
                    ?: NotificationManagerCompat.from(context).areNotificationsEnabled()
                viewModel.onEvent(UiEvent.OnScreenLoad(isGranted))
            }

            LaunchedEffect(Unit) {
                // collect suspends for as long as the flow stays open, which is why it has its own
                // LaunchedEffect apart from the load event.
                viewModel.uiEffects.collect { effect ->
                    when (effect) {
                        UiEffect.NavigateUp -> findNavController().navigateUp()
                        UiEffect.OpenMainScreen -> startActivity(
                            MainActivity.createClearTopIntent(requireActivity())
                        )

                        UiEffect.OnIncorrectCode -> {
                            ToastUtils.showToast(
                                context = requireContext(),
                                text = R.string.otp_code_incorrect,
                                iconResId = R.drawable.bg_error_message_v2
                            )
                            // Puts focus back on the code field so the user can retype at once; an
                            // expired code leaves focus unchanged.
                            focusRequester.requestFocus()
                        }

                        UiEffect.OnCodeExpired -> {
                            ToastUtils.showToast(
                                context = requireContext(),
                                text = R.string.otp_code_expired,
                                iconResId = R.drawable.bg_error_message_v2
                            )
                        }
                    }
                }
            }

            // Focuses the code field on first composition so typing can begin straight away.
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Error handling is set up here rather than in ScreenContent, so it does not depend on
        // composition.
        observeErrors(viewModel.errorFlow(), null)
    }

    companion object
}
