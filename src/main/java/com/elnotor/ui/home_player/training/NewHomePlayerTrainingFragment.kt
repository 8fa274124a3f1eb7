/*
 * Hilt-enabled fragment whose screen content draws HomePlayerTrainingScreen inside MbTheme,
 * passing a bare Modifier so the screen sets its own layout.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewHomePlayerTrainingFragment : Hilt_NewHomePlayerTrainingFragment() {
    @Composable
    override fun ScreenContent() {
        MbTheme {
            HomePlayerTrainingScreen(modifier = Modifier)
        }
    }

    companion object
}
