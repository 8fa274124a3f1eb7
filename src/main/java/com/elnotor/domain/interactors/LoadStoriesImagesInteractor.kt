/*
 * Checks with the multimedia repository whether images should be loaded and, only if so, queues a
 * one-time LoadImagesWorker through WorkManager under a fixed unique name. The work waits for a
 * connected network and a battery that is not low, and uses exponential retry backoff.
 */
package com.elnotor.domain.interactors

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.impl.WorkManagerImpl
import com.elnotor.domain.repository.MultimediaRepository
import com.elnotor.workers.LoadImagesWorker
import java.util.concurrent.TimeUnit

class LoadStoriesImagesInteractor(
    private val multimediaRepository: MultimediaRepository,
    private val workManager: WorkManagerImpl
) {
    suspend operator fun invoke() {
        val shouldLoadImages = multimediaRepository.shouldLoadImages()
        if (shouldLoadImages) {
            val constraintsBuilder = Constraints.Builder()
            // runs only while the battery is not low, as InitDbDataInteractor does
            constraintsBuilder.setRequiresBatteryNotLow(true)
            val constraints = constraintsBuilder
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // Retries begin after 10 seconds and the delay doubles on each further attempt.
            val loadImagesRequest = OneTimeWorkRequestBuilder<LoadImagesWorker>()
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()
            // REPLACE cancels any existing "ImagesLoading" work and enqueues this request instead,
            // so repeated calls leave one job.
            workManager.enqueueUniqueWork("ImagesLoading", ExistingWorkPolicy.REPLACE, loadImagesRequest)
        }
    }
}
