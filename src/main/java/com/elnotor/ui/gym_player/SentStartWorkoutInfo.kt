package com.elnotor.ui.gym_player

import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.StartWorkoutInfo
import java.time.LocalDateTime
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

private suspend fun GymPlayerViewModel.sentStartWorkoutInfo() {
    val data = workoutArgsFlow.filterNotNull().first()
    val isMainWorkout = data.workoutSource == WorkoutSource.MAIN

    val startWorkout = StartWorkoutInfo(
        data.workoutId,
        sessionId,
        LocalDateTime.now(),
        isMainWorkout
    )
    sentStartWorkoutInfoInteractor(startWorkout)
}
