/*
 * Runs the audio-track loading interactor as background work on the IO dispatcher. It reports
 * success when the interactor returns and asks for a retry when it throws.
 */
package com.elnotor.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elnotor.domain.interactors.media.LoadAudioTracksInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class LoadAudioTracksWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val loadAudioTracksInteractor: LoadAudioTracksInteractor,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        @Suppress("TooGenericExceptionCaught")
        return withContext(Dispatchers.IO) {
            try {
                loadAudioTracksInteractor()
                Result.success()
            } catch (e: Exception) {
                // Any exception, not only a network failure, makes WorkManager run the work again
                // later under the request's backoff policy.
                Result.retry()
            }
        }
    }

    companion object
}
