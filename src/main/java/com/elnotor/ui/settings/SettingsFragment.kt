/*
 * Hosts the settings screen as a Hilt-injected fragment whose Compose content shows SettingsScreen
 * inside MbTheme.
 */
package com.elnotor.ui.settings

import androidx.compose.runtime.Composable
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    @Composable
    override fun ScreenContent() {
        MbTheme {
            SettingsScreen()
        }
    }

    companion object
}
