/*
 * Builds a collector that turns each received position into a whole percentage of the exercise
 * count, e.g. 3 of 4 emits 75.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewViewModel
import com.elnotor.domain.model.workout.Exercise
import kotlinx.coroutines.flow.FlowCollector

private fun WorkoutPreviewViewModel.progressCollector(
    exercises: List<Exercise>
): FlowCollector<Int> = FlowCollector { position ->
    loadProgress.emit(position * 100 / exercises.size)
}
