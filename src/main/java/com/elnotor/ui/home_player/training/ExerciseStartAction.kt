/*
 * Starts the exercise at a flat index across the blocks. It reports the start to the view model
 * and starts a rest timer for a rest exercise when none is running. Only then does it emit Unit to
 * the collector.
 */
package com.elnotor.ui.home_player.training

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.WorkoutBlock
import com.elnotor.ui.home_player.training.models.Event
import kotlinx.coroutines.flow.FlowCollector

internal class ExerciseStartAction(private val viewModel: NewHomePlayerTrainingViewModel) : suspend (FlowCollector<Unit>, Int, Map<WorkoutBlock, List<Exercise>>) -> Unit {
    override suspend fun invoke(
            collector: FlowCollector<Unit>,
            index: Int,
            exercises: Map<WorkoutBlock, List<Exercise>>
    ) {
        val exercise = exercises.values.flatten()[index]

        viewModel.onEvent(Event.OnExerciseStart(index, exercises))

        // The rest timer is given the uiState's restNextVideoPlaybackActive flags as a Boolean
        // flow.
        val restActiveFlow = RestActiveFlow(viewModel.uiState)
        // A value in restNullable means a rest is already tracked, so no second timer is started.
        if (exercise.isRest() && viewModel.restController.restNullable.value == null) {
            viewModel.restController.tryStartRestTimerJob(exercise, restActiveFlow)
        }

        collector.emit(Unit)
    }
}
