/*
 * Flow wrapper that first rewrites every emitted list of workout blocks through
 * MatchedBlocksCollector, so collectors receive only matched blocks.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.domain.interactors.workout.MatchWorkoutWithVideoAndAudioInteractor
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MatchedBlocksFlow(
    private val flow: Flow<List<WorkoutBlock>>,
    private val matchWorkoutWithVideoAndAudioInteractor: MatchWorkoutWithVideoAndAudioInteractor
) : Flow<List<WorkoutBlock>> {

    override suspend fun collect(collector: FlowCollector<List<WorkoutBlock>>) {
        // Every collect call collects upstream again through a new wrapping collector.
        flow
            .collect(
                MatchedBlocksCollector(collector, matchWorkoutWithVideoAndAudioInteractor)
            )
    }

}
