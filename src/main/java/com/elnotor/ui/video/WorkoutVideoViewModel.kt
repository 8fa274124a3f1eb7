package com.elnotor.ui.video

import com.elnotor.domain.model.workout.WorkoutData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

// Loads the workout from the holder, logs failures and publishes its blocks.
internal val WorkoutVideoViewModel.workoutDataFlow: Flow<WorkoutData>
    get() = flow {
        emit(workoutDataHolder.getWorkoutData())
    }.catch {
        // A failed load is only logged; the flow then completes without emitting, so videoPlaylist
        // keeps its old value.
        appExceptionLogger.logException(it)
    }.onEach { workoutData ->
        videoPlaylist.value = workoutData.workoutArgs.blocks
    }
