/*
 * Reads the stored volume flag from the preferences manager, then applies it by running
 * SwitchVolumeEnabledStep with that value through the ViewModel's modify call.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core_android.data_store.get

/**
 * Reads the current player-volume preference and applies it to the UI state.
 */
internal class InitVolumeStatusStep(
    private val viewModel: NewHomePlayerTrainingViewModel,
) {

    suspend operator fun invoke(
        scope: MviViewModel<UiState, Event, UiEffect>.ModificationScope,
        coroutineScope: CoroutineScope,
    ) {
        // get() suspends, so invoking this step waits for the preference read before any state
        // change happens.
        val volumeStatus = viewModel.getPlayerVolumeEnabledInteractor.prefsManager
            .getPlayerVolumeEnabled()
            .get()

        // The change is not marked as one-time, carries no message, and runs under the same
        // modification scope passed into this step.
        viewModel.modify(
            scope,
            isOneTimeModification = false,
            modificationMessage = null,
            step = SwitchVolumeEnabledStep(viewModel, volumeStatus),
        )
    }
}
