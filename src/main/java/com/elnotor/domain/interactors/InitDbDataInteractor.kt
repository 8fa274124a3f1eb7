/*
 * Queues a LoadImagesWorker as unique work named ImagesLoading when the multimedia repository
 * reports that images should be loaded. The job waits for a network connection and a battery that
 * is not low. It retries with exponential backoff starting at 10 seconds.
 */
package com.elnotor.domain.interactors

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.elnotor.domain.repository.MultimediaRepository
import com.elnotor.workers.LoadImagesWorker
import java.util.concurrent.TimeUnit

class InitDbDataInteractor(
    private val multimediaRepository: MultimediaRepository,
    workManager: WorkManagerImpl,
) {
    /**
     * Stores the injected WorkManagerImpl under the WorkManager interface type.
     */
    private val workManager: WorkManager = workManager

    suspend operator fun invoke() {
        if (multimediaRepository.shouldLoadImages()) {
            val workRequest = OneTimeWorkRequest.Builder(LoadImagesWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiresBatteryNotLow(true)
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            // REPLACE cancels any pending or running ImagesLoading job and runs this one in its
            // place.
            workManager.enqueueUniqueWork("ImagesLoading", ExistingWorkPolicy.REPLACE, workRequest)
        }
    }
}
