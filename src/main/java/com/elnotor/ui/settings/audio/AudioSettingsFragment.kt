/*
 * Hosts the audio settings Compose screen: it renders the view model's current state, passes every
 * user event to handleEvent, and sends OnScreenLoad once the content enters composition.
 */
package com.elnotor.ui.settings.audio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.elnotor.ui.base.compose.theme.MbTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AudioSettingsFragment : Hilt_AudioSettingsFragment() {

    val viewModel: AudioSettingsViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        MbTheme {
            AudioSettingsScreenContent(
                uiState = viewModel.uiState.collectAsState().value,
                onEvent = viewModel::handleEvent
            )

            // Keyed on Unit, this runs once per entry into composition rather than on each
            // recomposition.
            LaunchedEffect(Unit) {
                viewModel.handleEvent(UiEvent.OnScreenLoad)
            }
        }
    }
}
