/*
 * Records a completed workout locally, then passes it as a single completion request to the
 * repository's builder-completion processing and returns that DataResult.
 */
package com.elnotor.data.features.workouts.repository

import com.elnotor.data.db.entity.CompletedWorkoutEntity
import com.elnotor.data.features.workouts.model.toCompletionRequest
import com.elnotor.domain.model.workout.WorkoutCompletionData
import tech.torravel.fitapps_core.data.DataResult

suspend inline fun setWorkoutCompletion(
    impl: WorkoutsRepositoryImpl,
    workoutCompletionData: WorkoutCompletionData,
    hasDataConnection: Boolean
): DataResult<Unit> {
    val completedWorkoutEntity = with(workoutCompletionData) {
        CompletedWorkoutEntity(workoutId, workoutName, createdAt, isMainWorkout)
    }
    // The insert runs before processing, so the local record stays even when processing reports a
    // failure.
    impl.db.completedWorkoutDao().insert(completedWorkoutEntity)
    return impl.processWorkoutBuilderCompletion(
        listOf(workoutCompletionData.toCompletionRequest()), hasDataConnection
    )
}
