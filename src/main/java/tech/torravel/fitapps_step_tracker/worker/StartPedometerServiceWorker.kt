/*
 * A WorkManager worker that, when run, asks the system to start PedometerService as a foreground
 * service through the application context, then reports success.
 */
package tech.torravel.fitapps_step_tracker.worker

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import tech.torravel.fitapps_step_tracker.PedometerService

internal class StartPedometerServiceWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {

    override fun doWork(): Result {
        applicationContext.apply {
            // ContextCompat uses startForegroundService on API 26 and later and startService below
            // that.
            ContextCompat.startForegroundService(
                this,
                Intent(this, PedometerService::class.java)
            )
        }
        // Success is reported once the start request is sent, without waiting for the service to
        // run.
        return Result.success()
    }

    companion object
}
