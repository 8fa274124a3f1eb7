/*
 * Runs the injected reminder-settings upload as a background job. A normal return reports success,
 * and any thrown exception asks for a retry.
 */
package com.elnotor.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elnotor.domain.reminders.interactors.UploadReminderSettingsInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class SyncReminderConfigsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val uploadRemindersConfigsInteractor: UploadReminderSettingsInteractor
) : CoroutineWorker(appContext, workerParams) {

    /**
     * The upload runs on the IO dispatcher, and the job's result is whatever the try or catch
     * branch yields.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            uploadRemindersConfigsInteractor()

            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()

            // Every exception type leads to a retry rather than a failure, so the job is scheduled
            // again until an upload returns normally.
            Result.retry()
        }
    }

    companion object
}
