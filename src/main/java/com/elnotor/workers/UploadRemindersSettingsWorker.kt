/*
 * Runs in the background to push local reminder settings to the server and then align the plan's
 * setting days with the reminder days, tagging that step with Source.RemindersChanges. Hilt builds
 * the worker with both interactors, and BaseCoroutineWorker calls performWork, whose body is
 * handed to withRetry with a count of 3.
 */
package com.elnotor.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import com.elnotor.domain.interactors.workout.Source
import com.elnotor.domain.interactors.workout.SyncPlanSettingDaysWithReminderDaysSettingsInteractor
import com.elnotor.domain.reminders.interactors.UploadReminderSettingsInteractor
import com.elnotor.workers.base.BaseCoroutineWorker
import com.elnotor.workers.base.withRetry
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class UploadRemindersSettingsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val uploadReminderSettingsInteractor: UploadReminderSettingsInteractor,
    private val syncPlanSettingDaysWithReminderDaysSettingsInteractor: SyncPlanSettingDaysWithReminderDaysSettingsInteractor,
) : BaseCoroutineWorker(appContext, workerParams) {

    override suspend fun performWork(): Result {
        return withRetry(3) {
            uploadReminderSettingsInteractor()
            // Reached only after the upload returns without throwing, so the day sync always
            // follows a finished upload.
            syncPlanSettingDaysWithReminderDaysSettingsInteractor(Source.RemindersChanges)
            Result.success()
        }
    }

    companion object
}
