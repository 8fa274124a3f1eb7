/*
 * Supplies a fixed log tag for the home player view model, whatever instance is passed.
 */
package com.elnotor.ui.home_player

import com.elnotor.ui.home_player.training.models.Event
import com.elnotor.ui.home_player.training.models.UiEffect
import com.elnotor.ui.home_player.training.models.UiState
import tech.torravel.fitapps_arch.mvi.MviViewModel

// Tag of this ViewModel
internal object HomePlayerViewModelTag : (MviViewModel<UiState, Event, UiEffect>) -> String? {
    /**
     * The return type narrows the function type's String? to non-null.
     */
    override fun invoke(viewModel: MviViewModel<UiState, Event, UiEffect>): String {
        return "HomePlayerVM"
    }
}
