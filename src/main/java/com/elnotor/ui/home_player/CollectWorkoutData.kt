/*
 * Emits the workout data read from the view model's workoutDataHolder as a single flow value.
 */
package com.elnotor.ui.home_player

import com.elnotor.domain.model.workout.WorkoutData
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<WorkoutData>.collectWorkoutData(model: NewHomePlayerTrainingViewModel) {
    emit(model.workoutDataHolder.getWorkoutData())
}
