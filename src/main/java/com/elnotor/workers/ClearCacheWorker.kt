/*
 * Background WorkManager job, built by Hilt with an assisted context and parameters, that deletes
 * the exercise video directory on disk and then clears the repository's exercise video records. An
 * exception from either step makes WorkManager retry the whole job later.
 */
package com.elnotor.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elnotor.domain.repository.MultimediaRepository
import com.elnotor.util.FileManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class ClearCacheWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val fileManager: FileManager,
    private val multimediaRepository: MultimediaRepository
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        return try {
            val exerciseVideoDir = fileManager.exerciseVideosDir
            // Files are deleted first, so if this throws, the repository is left untouched and the
            // retry runs both steps again.
            FileManager.deleteRecursively(exerciseVideoDir)
            multimediaRepository.clearExerciseVideos()
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }

    companion object
}
