package com.elnotor.ui.obese_beginners_plan

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull

class ScreenLoadAction(
    private val viewModel: ObeseBeginnersPlanViewModel,
) {
    suspend fun run() {
        // Waits for the first loaded content state before tracking the screen load
        val content = viewModel.uiStateFlow.filterIsInstance<UiState.Content>().firstOrNull() ?: return

        // Tracking runs in its own coroutine, so run() returns without waiting for it.
        viewModel.launch {
            TrackScreenLoadAction(viewModel, content).run()
        }
    }
}
