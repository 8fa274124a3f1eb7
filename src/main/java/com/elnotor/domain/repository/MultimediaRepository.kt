package com.elnotor.domain.repository

import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseAudio
import java.io.File
import java.time.Duration

interface MultimediaRepository {
    suspend fun syncMultimedia(): Result<Unit>
    suspend fun getLocalFile(relativePath: String): File?
    suspend fun getExerciseById(id: Int): Result<Exercise?>
    /**
     * Returns MultimediaResult rather than Result; part is optional.
     */
    suspend fun getExerciseSegment(
        duration: Duration,
        type: Exercise.Type,
        part: Int?,
        reps: Boolean
    ): MultimediaResult<ExerciseAudio?>
    suspend fun getAudioUrl(name: String, id: Int, type: ExerciseAudio.Type) : Result<String?>
    suspend fun preloadFiles(path: String, files: ArrayList<String>): Result<Unit>
    suspend fun preloadImage(imageUrl: String, imageResId: Int): Result<Unit>
    /**
     * A null queue is distinct from an empty one.
     */
    suspend fun getDownloadQueue(): List<String>?
    suspend fun clearDownloads(): Result<Unit>
    suspend fun cancelDownloads(): Result<Unit>
    suspend fun getCacheSize(): Result<Long>
    /**
     * Nullable Boolean gives three states, so callers cannot treat it as a plain flag.
     */
    fun isCacheEnabled(): Boolean?
    fun clearMultimediaCache()
}
