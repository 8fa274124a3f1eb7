/*
 * Hosts the weekly recap Compose screen in a fragment, wraps it in the app theme and gives it a
 * close action.
 */
package com.elnotor.ui.progress_section.weekly_recap

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeeklyRecapFragment : Hilt_WeeklyRecapFragment() {

    companion object {
        /**
         * The "arg_source" key must match the key used when the source is read back from the
         * arguments.
         */
        fun createArguments(source: String): Bundle {
            return bundleOf("arg_source" to source)
        }
    }

    @Composable
    override fun ScreenContent() {
        MbTheme {
            // Close the whole activity when there is nothing left to pop
            val onCloseClicked = {
                if (!findNavController().popBackStack()) {
                    // When the fragment is detached, activity is null and nothing is finished.
                    activity?.finish()
                }
            }

            WeeklyRecapScreenContent(onCloseClicked)
        }
    }
}
