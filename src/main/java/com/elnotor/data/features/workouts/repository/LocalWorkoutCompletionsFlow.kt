/*
 * Turns a stream of stored completion rows into a stream of domain completions, converting each
 * emitted list whole so one database emission yields one domain list.
 */
package com.elnotor.data.features.workouts.repository

import com.elnotor.data.db.entity.CompletedWorkoutEntity
import com.elnotor.data.db.entity.toCompletedWorkouts
import com.elnotor.domain.model.workout.CompletedWorkout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Maps persisted completion entities to domain completions. */
internal fun Flow<List<CompletedWorkoutEntity>>.toCompletedWorkoutsFlow(): Flow<List<CompletedWorkout>> {
    return this.map { entities -> entities.toCompletedWorkouts() }
}
