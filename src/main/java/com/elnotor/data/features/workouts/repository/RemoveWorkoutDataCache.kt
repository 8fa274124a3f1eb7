/*
 * Deletes the cached workout data file, doing nothing when it is absent.
 */
package com.elnotor.data.features.workouts.repository

inline fun removeWorkoutDataCache(impl: WorkoutsRepositoryImpl) {
    with(impl.fileManager.workoutDataFile()) { if (exists()) delete() }
}
