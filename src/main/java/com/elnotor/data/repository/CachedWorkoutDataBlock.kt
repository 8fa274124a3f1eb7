package com.elnotor.data.repository

import com.elnotor.ui.workout.complete.holder.WorkoutData
import kotlinx.coroutines.CoroutineScope
import java.io.FileInputStream
import java.io.ObjectInputStream

// Reads the workout data from the repository's cache file; null when
// the stored object is not a WorkoutData.
internal class CachedWorkoutDataBlock(
    private val repository: WorkoutsRepository,
) : suspend (CoroutineScope) -> WorkoutData? {
    override suspend fun invoke(scope: CoroutineScope): WorkoutData? {
        // A missing cache file throws here instead of returning null.
        FileInputStream(repository.fileManager.cacheFile).use { fis ->
            ObjectInputStream(fis).use { ois ->
                val obj = ois.readObject()
                // An object of any other type yields null rather than a cast failure.
                return if (obj is WorkoutData) obj else null
            }
        }
    }
}
