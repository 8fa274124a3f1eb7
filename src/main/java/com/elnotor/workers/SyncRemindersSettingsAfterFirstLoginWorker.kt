/*
 * Runs after a first login to sync the reminder settings, passing whether the app may currently
 * show notifications, and then schedules local reminders from those settings. performWork wraps
 * both steps in withRetry with MAX_RETRY as its limit, and the settings sync always runs before
 * the scheduling.
 */
package com.elnotor.workers

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import com.elnotor.domain.reminders.interactors.ScheduleLocalRemindersInteractor
import com.elnotor.domain.reminders.interactors.SyncRemindersSettingsAfterFirstLoginInteractor
import com.elnotor.workers.base.BaseCoroutineWorker
import com.elnotor.workers.base.withRetry
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class SyncRemindersSettingsAfterFirstLoginWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val interactor: SyncRemindersSettingsAfterFirstLoginInteractor,
    private val scheduleLocalReminders: ScheduleLocalRemindersInteractor,
) : BaseCoroutineWorker(appContext, workerParams) {
    override suspend fun performWork(): Result =
        withRetry(MAX_RETRY) {
            // This is read inside the block, so each attempt syncs the system notification
            // permission as it is at that moment.
            val areNotificationsEnabled = NotificationManagerCompat
                .from(appContext)
                .areNotificationsEnabled()
            interactor(areNotificationsEnabled)
            // The local reminders follow the settings of the first login.
            scheduleLocalReminders()
            Result.success()
        }

    companion object {
        /**
         * Passed to withRetry as its retry limit.
         */
        private const val MAX_RETRY = 3
    }
}
