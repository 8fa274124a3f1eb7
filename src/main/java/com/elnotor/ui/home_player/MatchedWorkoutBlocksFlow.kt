/*
 * Passes each emitted list of workout blocks through the match interactor and hands the matched
 * list downstream.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.interactors.workout.MatchWorkoutWithVideoAndAudioInteractor
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MatchedWorkoutBlocksFlow(
    private val source: Flow<List<WorkoutBlock>>,
    private val matchInteractor: MatchWorkoutWithVideoAndAudioInteractor
): Flow<List<WorkoutBlock>> {
    override suspend fun collect(collector: FlowCollector<List<WorkoutBlock>>) =
        source.collect {
            // The upstream flow stays suspended until this match result has been emitted.
            collector.emit(matchInteractor.matchVideoAndAudio(it))
        }
}
