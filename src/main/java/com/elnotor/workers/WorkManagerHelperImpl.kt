/*
 * Turns each scheduling call from the domain layer into a one-time WorkManager request and
 * enqueues it as unique work under a fixed name, so at most one chain per name exists at a time.
 * Network-bound jobs wait for a connection, and the audio and image loads also wait for storage
 * that is not low. Every network job except image prefetching retries with exponential backoff
 * from 10 seconds. Prefetching and the cache check use KEEP, which drops a new request while one
 * of that name is pending or running; the rest use REPLACE, which cancels the old one and queues
 * the new one.
 */
package com.elnotor.workers

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.elnotor.domain.repository.WorkManagerHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WorkManagerHelperImpl @Inject constructor(
    private val workManager: WorkManager,
) : WorkManagerHelper {

    /**
     * Uses the name ClearCacheJob, distinct from ClearCacheWorker in enqueueWork, so the two cache
     * jobs never replace or block each other; KEEP lets repeated calls collapse into the one
     * already queued.
     */
    override fun scheduleClearCache() {
        val request = OneTimeWorkRequestBuilder<ClearCacheIfNeededWorker>().build()
        workManager.enqueueUniqueWork(
            "ClearCacheJob",
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    override fun schedulePrefetchExerciseImages(imageUrls: List<String>) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val data = Data.Builder()
            .putStringArray("urls_key", imageUrls.toTypedArray())
            .build()
        val workRequest = OneTimeWorkRequestBuilder<PrefetchExerciseImagesWorker>()
            .setConstraints(constraints)
            .setInputData(data)
            .build()
        // With KEEP, URLs passed while an earlier prefetch is still pending or running are
        // dropped, not merged.
        workManager.enqueueUniqueWork(
            "PrefetchExerciseImagesWorker",
            ExistingWorkPolicy.KEEP,
            workRequest
        )
    }

    override fun scheduleUploadEquipSelections() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequestBuilder<UploadEquipSelectionsWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        // REPLACE cancels an upload already running, so the newest call restarts the job rather
        // than waiting behind the old one.
        workManager.enqueueUniqueWork(
            "UploadEquipSelectionsWorker",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    override fun scheduleUploadWorkoutCompletions() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequestBuilder<UploadDeferredWorkoutCompletionsWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        workManager.enqueueUniqueWork(
            "WorkoutCompletionUpload",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    override fun scheduleLoadAudioTracks() {
        val constraints = Constraints.Builder()
            .setRequiresStorageNotLow(true)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequestBuilder<LoadAudioTracksWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        workManager.enqueueUniqueWork(
            "AudioTracksLoading",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    override fun clearCache() {
        // pruneWork removes the records of finished work from WorkManager's own database; it
        // neither cancels queued jobs nor touches app files.
        workManager.pruneWork()
    }

    override fun scheduleSyncRemindersSettingsAfterFirstLogin() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequestBuilder<SyncRemindersSettingsAfterFirstLoginWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        // Its own unique name keeps this sync independent of the SyncReminderConfigsWorker chain.
        workManager.enqueueUniqueWork(
            "SyncRemindersSettingsAfterFirstLoginWorker",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    override fun scheduleUploadRemindersSettings() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequestBuilder<UploadRemindersSettingsWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        workManager.enqueueUniqueWork(
            "UploadRemindersSettingsWorker",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    override fun scheduleRemindersSync() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequestBuilder<SyncReminderConfigsWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        workManager.enqueueUniqueWork(
            "SyncReminderConfigsWorker",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    /**
     * Deletes the downloaded exercise videos and their rows, as after the personal data is deleted.
     */
    override fun enqueueWork() {
        // Built without constraints, so it runs without waiting for network or storage, and
        // REPLACE restarts a clear that is already under way.
        val request = OneTimeWorkRequestBuilder<ClearCacheWorker>().build()
        workManager.enqueueUniqueWork(
            "ClearCacheWorker",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }

    override fun scheduleLoadImages() {
        val constraints = Constraints.Builder()
            .setRequiresStorageNotLow(true)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequestBuilder<LoadImagesWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        workManager.enqueueUniqueWork(
            "ImagesLoading",
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
