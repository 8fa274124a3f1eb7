/*
 * Wraps one exercise in a single-value flow that calls loadExerciseMediaInteractor with it when
 * collected, and filterLoaded lets only true values through.
 */
package com.elnotor.ui.workout.preview

import com.elnotor.domain.model.workout.Exercise
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

fun WorkoutPreviewViewModel.exerciseMediaFlow(exercise: Exercise) =
    flowOf(exercise).map { loadExerciseMediaInteractor(it) }

// Passes on only the loads that succeeded
fun Flow<Boolean>.filterLoaded(): Flow<Boolean> = filter { it }
