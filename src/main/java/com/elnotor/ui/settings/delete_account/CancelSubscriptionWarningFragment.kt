/*
 * Shows the cancel-subscription warning screen inside a fragment, wrapped in the app theme, and
 * turns the screen's callbacks into navigation and URL-opening actions.
 */
package com.elnotor.ui.settings.delete_account

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_core_android.utils.UrlUtils

/**
 * Hilt generates the `Hilt_` base class this fragment extends from this annotation, so the two
 * must stay together.
 */
@AndroidEntryPoint
class CancelSubscriptionWarningFragment : Hilt_CancelSubscriptionWarningFragment() {
    @Composable
    override fun ScreenContent() {
        MbTheme {
            // The screen only asks for actions, and this fragment decides what back navigation and
            // opening a URL mean.
            CancelSubscriptionWarningScreen(
                navigateBack = { findNavController().popBackStack() },
                openUrl = { url ->
                    // Open the subscription management page, then leave this screen
                    UrlUtils.openUrl(requireContext(), url)
                    findNavController().popBackStack()
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
