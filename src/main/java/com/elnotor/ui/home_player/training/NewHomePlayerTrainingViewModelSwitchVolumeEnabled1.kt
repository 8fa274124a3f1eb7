/*
 * Switches the player volume. The new flag is written to preferences first, and the UI state is
 * updated afterwards through VolumeEnabledStateChange. The UI state change is therefore applied
 * only after the preference write has returned.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_arch.mvi.MviViewModel
import tech.torravel.fitapps_core_android.data_store.set

internal class NewHomePlayerTrainingViewModelSwitchVolumeEnabled1(
    private val model: NewHomePlayerTrainingViewModel,
    private val enable: Boolean
) : suspend (MviViewModel<UiState, Event, UiEffect>.ModificationScope, CoroutineScope) -> Unit {

    override suspend fun invoke(modificationScope: MviViewModel<UiState, Event, UiEffect>.ModificationScope, coroutineScope: CoroutineScope) {
        val enable = this.enable
        model.setPlayerVolumeEnabledInteractor.prefsManager.playerVolumeEnabled.set(enable)
        modificationScope.changeState(VolumeEnabledStateChange(enable))
    }
}
