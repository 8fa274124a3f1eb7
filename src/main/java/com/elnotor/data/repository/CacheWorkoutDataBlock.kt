/*
 * Serializes a WorkoutData with Java object serialization into the repository's cache file, as a
 * suspend block that ignores its scope.
 */
package com.elnotor.data.repository

import com.elnotor.ui.workout.complete.holder.WorkoutData
import kotlinx.coroutines.CoroutineScope
import java.io.FileOutputStream
import java.io.ObjectOutputStream

// Writes the workout data to the repository's cache file.
internal class CacheWorkoutDataBlock(
    private val repository: WorkoutsRepository,
    private val data: WorkoutData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Opening without append truncates the file, so only the latest object is kept.
        FileOutputStream(repository.fileManager.cacheFile).use { fos ->
            ObjectOutputStream(fos).use { oos ->
                oos.writeObject(data)
                oos.flush()
            }
        }
    }
}
