/*
 * Suspend handler for starting the exercise at a flat index across all blocks. It reports the
 * start to the view model, launches a rest countdown in the view model scope when the exercise is
 * a rest and no rest state exists, then emits Unit.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.home_player.training.models.Event
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ExerciseStartFlowLambda(
    private val viewModel: NewHomePlayerTrainingViewModel
) : suspend (
    FlowCollector<Unit>,
    Int,
    Map<WorkoutBlock, List<Exercise>>
) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Unit>,
        exerciseIndex: Int,
        exercisesByIndex: Map<WorkoutBlock, List<Exercise>>,
    ) {
        // The index runs over all blocks' lists in the map's iteration order; blocks with 2 and 3
        // exercises make index 3 the second block's second exercise. Out-of-range indices throw.
        val exercise =
            exercisesByIndex
                .values
                .flatten()
                .get(exerciseIndex)
        viewModel.sendEvent(
            Event.OnExerciseStart(
                index = exerciseIndex,
                exercisesByIndex
            )
        )

        if (exercise.isRest()) {
            val restSeconds = exercise.durationInSeconds
            // When rest state is already present, no new timer is launched and the existing job
            // keeps running.
            if (viewModel.uiState.value.playerState.restState == null) {
                //we stop previous rest Job if it was not finished
                viewModel.restJob?.cancel()
                // Storing the job on the view model lets a later start cancel it.
                viewModel.restJob =
                    viewModel.viewModelScope.launch(
                        block = startRestTimerJob(
                            viewModel,
                            duration = restSeconds
                        )
                    )
            }
        }

        // Emitted for rest and non-rest exercises alike, after the event is sent.
        collector.emit(Unit)
    }
}
