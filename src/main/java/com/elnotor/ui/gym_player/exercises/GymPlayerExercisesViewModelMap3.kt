/*
 * Exposes a String flow built from a nullable Long flow, with the per-value conversion delegated
 * to a separate collector class.
 */
package com.elnotor.ui.gym_player.exercises

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GymPlayerExercisesViewModelMap3(
    private val upstream: Flow<Long?>,
    private val viewModel: GymPlayerExercisesViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A new collector is created on each collect call, so each subscriber gets its own.
        upstream.collect(GymPlayerExercisesViewModelMap3Collector(collector, viewModel))
    }
}
