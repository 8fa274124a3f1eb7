/*
 * Makes sure the activity-recognition permission is held, then starts PedometerService as a
 * foreground service and calls onGranted. If the user denies the permission and the system will no
 * longer show its prompt, a bottom sheet pointing to the app settings is shown instead.
 */
package com.elnotor.service

import android.Manifest
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.utils.PermissionsManager
import tech.torravel.fitapps_step_tracker.PedometerService

fun FragmentActivity.startPedometerService(
    permissionsManager: PermissionsManager,
    onGranted: (() -> Unit)? = null
) {
    // The work is tied to the activity's lifecycle, because requestPermissions suspends until the
    // user answers.
    lifecycleScope.launch {
        val permissions = arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)
        if (!permissionsManager.hasPermissions(permissions)) {
            val isGranted = permissionsManager.requestPermissions(permissions)
            if (isGranted) {
                // After a fresh grant, any running instance is stopped first so the start below
                // creates the service anew.
                stopService(Intent(this@startPedometerService, PedometerService::class.java))
                try {
                    ContextCompat.startForegroundService(
                        this@startPedometerService,
                        Intent(this@startPedometerService, PedometerService::class.java)
                    )
                } catch (e: Exception) {
                    // Start failures are ignored
                }
                // onGranted still runs if the start threw, because that exception is swallowed.
                onGranted?.invoke()
            } else {
                // If the rationale flag is false just after a denial, the system will not show the
                // prompt again. The dialog then becomes the only way forward.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION)) {
                    PedometerPermissionDialog().show(supportFragmentManager, "PedometerPermissionDialog")
                }
            }
        } else {
            try {
                ContextCompat.startForegroundService(
                    this@startPedometerService,
                    Intent(this@startPedometerService, PedometerService::class.java)
                )
            } catch (e: Exception) {
                // Start failures are ignored
            }
            onGranted?.invoke()
        }
    }
}
