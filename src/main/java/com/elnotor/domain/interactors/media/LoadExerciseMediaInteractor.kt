/*
 * Downloads an exercise's video, then its intro audio, then its tips audio. Each step gets up to
 * six attempts through executeWithRetry, and a step that still fails is logged. Only a failed
 * video makes invoke return false and skip both audio steps. Audio failures are logged, but the
 * result stays true.
 */
package com.elnotor.domain.interactors.media

import com.elnotor.core.errors.AppExceptionLogger
import com.elnotor.domain.model.workout.Exercise
import com.elnotor.domain.model.workout.ExerciseAudio
import com.elnotor.domain.repository.MultimediaRepository
import tech.torravel.fitapps_core.data.DataResult
import kotlin.coroutines.cancellation.CancellationException

class LoadExerciseMediaInteractor(
    private val multimediaRepository: MultimediaRepository,
    private val appExceptionLogger: AppExceptionLogger,
) {
    // Runs the block up to retries + 1 times; returns the first success or the last failure.
    private suspend fun executeWithRetry(
        retries: Int,
        block: suspend () -> DataResult<*>,
    ): DataResult<*> {
        // Seeded with Success only to give the variable a value; with retries of 0 or more it is
        // always overwritten before it is returned.
        var lastError: DataResult<*> = DataResult.Success(Unit)
        repeat(retries + 1) {
            lastError = try {
                block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled coroutine stops here instead of
                // becoming a retryable Failure.
                throw e
            } catch (e: Exception) {
                DataResult.Failure(e)
            }
            // Stops at the first success; for example, with retries 5, a block that fails twice
            // and then succeeds runs three times.
            if (lastError is DataResult.Success) return lastError
        }
        return lastError
    }

    suspend operator fun invoke(exercise: Exercise): Boolean {
        // Five retries means up to six download attempts.
        val videoResult = executeWithRetry(5) {
            multimediaRepository.preloadImage(exercise.videoUrl, exercise.id)
        }
        if (videoResult is DataResult.Failure) {
            // A Failure may carry no exception, so a generic one is logged in its place.
            val error = videoResult.exception ?: RuntimeException("Error loading video")
            appExceptionLogger.log(
                methodName = "DownloadExerciseVideo",
                contextMsg = "exerciseId=${exercise.id}, videoUrl=${exercise.videoUrl}",
                throwable = error,
            )
            return false
        }
        val audioResult = executeWithRetry(5) {
            // A null audio URL counts as success, so nothing is downloaded or logged.
            exercise.audioUrl?.let { multimediaRepository.getAudioUrl(it, exercise.id, ExerciseAudio.Type.INTRO) } ?: DataResult.Success(Unit)
        }
        if (audioResult is DataResult.Failure) {
            val error = audioResult.exception ?: RuntimeException("Error loading audio")
            appExceptionLogger.log(
                methodName = "DownloadExerciseAudio",
                contextMsg = "exerciseId=${exercise.id}, audioUrl=${exercise.audioUrl}",
                throwable = error,
            )
        }
        val audioTipsResult = executeWithRetry(5) {
            exercise.audioTipsUrl?.let { multimediaRepository.getAudioUrl(it, exercise.id, ExerciseAudio.Type.TIPS) } ?: DataResult.Success(Unit)
        }
        if (audioTipsResult is DataResult.Failure) {
            val error = audioTipsResult.exception ?: RuntimeException("Error loading audio tips")
            appExceptionLogger.log(
                methodName = "DownloadExerciseAudio",
                contextMsg = "exerciseId=${exercise.id}, audioTipsUrl=${exercise.audioTipsUrl}",
                throwable = error,
            )
        }
        return true
    }

    companion object
}
