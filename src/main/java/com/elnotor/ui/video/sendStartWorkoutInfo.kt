/*
 * Reports a workout start. It waits for the first non-null player args, then passes the current
 * local time, whether the source is MAIN, the workout id and the session id to the start-info
 * interactor.
 */
package com.elnotor.ui.video

import com.elnotor.domain.model.enums.workout.WorkoutSource
import com.elnotor.domain.model.workout.StartWorkoutInfo
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import java.time.LocalDateTime

internal suspend fun WorkoutVideoViewModel.sendStartWorkoutInfo() {
    // Suspends until videoPlayerArgs holds a non-null value.
    val workoutArgs = videoPlayerArgs.filterNotNull().first().workoutArgs
    val isMainWorkout = workoutArgs.workoutSource == WorkoutSource.MAIN
    val startTime = LocalDateTime.now()
    val startWorkoutInfo = StartWorkoutInfo(startTime, isMainWorkout, workoutArgs.workoutId, sessionId)
    sentStartWorkoutInfoInteractor(startWorkoutInfo)
}
