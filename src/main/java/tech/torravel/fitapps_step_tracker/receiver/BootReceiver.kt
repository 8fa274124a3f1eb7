/*
 * Restarts the pedometer after the device boots. It does so only when activity recognition is
 * allowed, the pedometer module has started, and the user-authorization delegate agrees. On S_V2
 * and later the start goes through a unique WorkManager job. Earlier versions start the foreground
 * service directly.
 */
package tech.torravel.fitapps_step_tracker.receiver

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.utils.PermissionsManager
import tech.torravel.fitapps_step_tracker.PedometerModule
import tech.torravel.fitapps_step_tracker.PedometerService
import tech.torravel.fitapps_step_tracker.worker.StartPedometerServiceWorker

internal class BootReceiver : BroadcastReceiver() {
    /**
     * Lazy, so PedometerModule.context is read only when the first broadcast arrives.
     */
    private val permissionsManager: PermissionsManager by lazy {
        PermissionsManager(PedometerModule.context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // ACTIVITY_RECOGNITION is a runtime permission only from Q onward, so older versions count
        // it as granted.
        val isActivityPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionsManager.hasPermission(Manifest.permission.ACTIVITY_RECOGNITION)
        } else true

        // The filter runs before the check below, so broadcasts that are not boot-completed, or
        // that arrive without the permission, never throw.
        if (!isActivityPermissionGranted || intent.action != Intent.ACTION_BOOT_COMPLETED) return

        // check throws IllegalStateException if the module was not started before this broadcast
        // arrives.
        check(PedometerModule.isStarted) { "Pedometer module must be initialized before" }
        if (!PedometerModule.userAuthorizedDelegate()) {
            return
        }

        // Starting PedometerService through WorkManager on newer versions, directly otherwise
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            // If the expedited quota is used up, the request still runs as ordinary work instead
            // of being rejected.
            val startServiceWorker = OneTimeWorkRequestBuilder<StartPedometerServiceWorker>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
            // KEEP with a fixed name means that while a job with this name is still pending or
            // running, a repeated boot broadcast adds no second job.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "start_pedometer_service",
                ExistingWorkPolicy.KEEP,
                startServiceWorker
            )
        } else {
            val pedometerServiceIntent = Intent(context, PedometerService::class.java)
            // A failed start is logged and swallowed, so the receiver returns normally.
            try {
                ContextCompat.startForegroundService(context, pedometerServiceIntent)
            } catch (ex: Exception) {
                GlobalExceptionLogger.log(ex)
            }
        }
    }
}
