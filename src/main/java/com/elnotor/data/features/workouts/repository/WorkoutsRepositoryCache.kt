/*
 * Stores one WorkoutData in a file with Java serialization, replacing any earlier contents, and
 * reads it back.
 */
package com.elnotor.data.features.workouts.repository

import com.elnotor.domain.model.workout.WorkoutData
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

internal fun writeWorkoutDataCache(cacheFile: File, workoutData: WorkoutData) {
    FileOutputStream(cacheFile).use { fileStream ->
        ObjectOutputStream(fileStream).use {
            it.writeObject(workoutData)
            it.flush()
        }
    }
}

/**
 * Yields null if the file holds another type; a missing or unreadable file throws instead.
 */
internal fun readWorkoutDataCache(cacheFile: File): WorkoutData? {
    return FileInputStream(cacheFile).use { fileStream ->
        ObjectInputStream(fileStream).use { it.readObject() as? WorkoutData }
    }
}
