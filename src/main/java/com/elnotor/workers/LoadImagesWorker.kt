/*
 * Loads images through the interactor as WorkManager work. Its enqueue builds a one-time request
 * that runs only on a connected network with battery not low. A failure is logged and then retried
 * with exponential backoff, never reported as failed.
 */
package com.elnotor.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.elnotor.domain.interactors.stories.LoadImagesInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

@HiltWorker
class LoadImagesWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val loadImagesInteractor: LoadImagesInteractor,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        return try {
            loadImagesInteractor()
            Result.success()
        } catch (e: Exception) {
            // Logged before retrying, so repeated failures stay visible even though the work keeps
            // retrying.
            GlobalExceptionLogger.log(e)
            Result.retry()
        }
    }

    companion object {
        // Same request and unique name as the other "ImagesLoading" enqueuers, so calls replace
        // one another instead of queueing duplicates.
        fun enqueue(workManager: WorkManager) {
            val constraints = Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // Exponential backoff from 10,000 ms: retries wait about 10 s, then 20 s, then 40 s,
            // doubling up to WorkManager's maximum delay.
            val request = OneTimeWorkRequestBuilder<LoadImagesWorker>()
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()
            // REPLACE cancels any pending or running work under this name before adding the new
            // request.
            workManager.enqueueUniqueWork("ImagesLoading", ExistingWorkPolicy.REPLACE, request)
        }
    }
}
