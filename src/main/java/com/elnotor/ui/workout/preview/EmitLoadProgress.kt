/*
 * Emits the integer percentage of exercises loaded, rounded down, so 3 of 7 gives 300 / 7 = 42.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.domain.model.workout.Exercise

suspend fun WorkoutPreviewViewModel.emitLoadProgress(
    exercises: List<Exercise>,
    loadedCount: Int
) = mutableLoadProgress.emit(loadedCount * 100 / exercises.size)
