/*
 * Hosts the extras screen in a Hilt fragment, reading back-button and bottom-menu visibility from
 * its arguments and rendering ExtrasScreen inside MbTheme. It also listens on the activity's
 * fragment manager for a challenge-joined result, which shows a success toast once and tells
 * ExtrasViewModel the active challenge changed. newArgs builds the matching arguments bundle.
 */
package com.elnotor.ui.extras

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import com.elnotor.domain.model.workout.Challenge
import com.elnotor.ui.base.compose.theme.MbTheme
import com.elnotor.util.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import elnotor.workout.home.gym.abs.loseweight.R

@AndroidEntryPoint
class ExtrasFragment : Hilt_ExtrasFragment() {

    private val showBackButton: Boolean by lazy {
        arguments?.getBoolean(EXTRAS_BACK_BUTTON) ?: false
    }

    private val showBottomMenu: Boolean by lazy {
        // getBoolean returns false for an absent key, so the true default applies only when no
        // arguments bundle is set at all.
        arguments?.getBoolean(EXTRAS_BOTTOM_MENU) ?: true
    }

    @Composable
    override fun ScreenContent() {
        MbTheme {
            var showSuccessToast by remember { mutableStateOf(false) }
            val viewModel: ExtrasViewModel = hiltViewModel()

            ExtrasScreen(showBackButton, showBottomMenu, Modifier)

            if (showSuccessToast) {
                // Keyed on Unit, this effect runs once each time the flag turns true; resetting
                // the flag removes the effect, so a later result can show another toast.
                LaunchedEffect(Unit) {
                    ToastUtils.showToast(
                        requireContext(),
                        R.string.extras_select_succesful,
                        R.drawable.bg_success_message
                    )
                    showSuccessToast = false
                }
            }

            // Listens for the result of joining a challenge from another screen
            LaunchedEffect(Unit) {
                // Tied to viewLifecycleOwner, so the listener is dropped when the view is
                // destroyed; the sender must set the result on the activity's fragment manager,
                // not a child one.
                requireActivity().supportFragmentManager.setFragmentResultListener(
                    "return_result_challenge_joined", viewLifecycleOwner
                ) { _, _ ->
                    showSuccessToast = true
                    viewModel.onEvent(ExtrasEvent.ViewModel.OnActiveChallengeChanged)
                }
            }
        }
    }

    companion object {
        fun newArgs(
            isBackButtonVisible: Boolean,
            isBottomMenuVisible: Boolean,
            pendingChallenge: Challenge?
        ) = bundleOf(
            EXTRAS_BACK_BUTTON to isBackButtonVisible,
            EXTRAS_BOTTOM_MENU to isBottomMenuVisible,
            "extras_pending_challenge" to pendingChallenge
        )

        private const val EXTRAS_BACK_BUTTON = "extras_back_button"
        private const val EXTRAS_BOTTOM_MENU = "extras_bottom_menu"
    }
}
