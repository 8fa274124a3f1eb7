/*
 * Turns one exercise into a cold single-value flow; loading its media runs when collected and the
 * Boolean result is emitted.
 */
package com.elnotor.ui.workout.preview.v3

import com.elnotor.ui.workout.preview.WorkoutPreviewViewModel
import com.elnotor.domain.model.workout.Exercise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

private fun WorkoutPreviewViewModel.exerciseVideoFlow(exercise: Exercise): Flow<Boolean> {
    return flowOf(exercise).map(loadExerciseMediaInteractor::loadMedia)
}
