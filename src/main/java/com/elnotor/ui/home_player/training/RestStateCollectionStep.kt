package com.elnotor.ui.home_player.training

import com.elnotor.ui.gym_player.models.RestUiState
import com.elnotor.ui.home_player.training.models.Event
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

/**
 * Collects [RestUiState] snapshots and delivers each one to the ViewModel
 * as an [Event.OnRestStateUpdate] event.
 *
 * @param takeFirst whether only the first snapshot is taken.
 */
internal class RestStateCollectionStep(
    private val flow: Flow<RestUiState?>,
    private val takeFirst: Boolean,
    private val viewModel: NewHomePlayerTrainingViewModel
) {

    suspend operator fun invoke() {
        // With take(1), invoke returns after the first snapshot. Otherwise it suspends for as long
        // as the flow keeps emitting.
        val sourceFlow = if (takeFirst) flow.take(1) else flow
        sourceFlow.collect(RestStateCollector(viewModel))
    }

    private class RestStateCollector(
        private val viewModel: NewHomePlayerTrainingViewModel
    ) : FlowCollector<RestUiState?> {
        override suspend fun emit(value: RestUiState?) {
            // Throws CancellationException if the collecting coroutine was cancelled, so no event
            // is sent for a value that arrives after cancellation.
            currentCoroutineContext().ensureActive()
            // Null snapshots are forwarded as events too.
            viewModel.sendEvent(Event.OnRestStateUpdate(value))
        }
    }
}
