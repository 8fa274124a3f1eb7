/*
 * Flow collector that passes each list of workout blocks through the interactor's video-and-audio
 * matching before emitting the result downstream.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.domain.interactors.workout.MatchWorkoutWithVideoAndAudioInteractor
import com.elnotor.domain.model.workout.WorkoutBlock
import kotlinx.coroutines.flow.FlowCollector

internal class MatchedBlocksCollector(
    private val wrappedFlow: FlowCollector<List<WorkoutBlock>>,
    private val matchWorkoutWithVideoAndAudioInteractor: MatchWorkoutWithVideoAndAudioInteractor
) : FlowCollector<List<WorkoutBlock>> {

    override suspend fun emit(value: List<WorkoutBlock>) {
        // Downstream only ever sees the matched list, never the raw blocks.
        wrappedFlow.emit(matchWorkoutWithVideoAndAudioInteractor.matchVideoAndAudio(value))
    }

}
