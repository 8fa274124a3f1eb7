package com.elnotor.ui.home_player

import com.elnotor.ui.home_player.training.models.UiState

// Sets the progress flag of the UI state
internal class DoOnProgressChangedTransform(
    private val progress: Boolean
) : (UiState) -> UiState {
    /**
     * Only isLoading changes. Every other field is copied unchanged.
     */
    override fun invoke(uiState: UiState) = uiState.copy(
        isLoading = progress,
    )
}
