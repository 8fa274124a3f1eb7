/*
 * Android service that turns the RECORDING_START and RECORDING_STOP intent actions into calls on a
 * lazily created RecorderServiceHelper. When bound, it hands out a LocalServiceBinder for itself.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder

import android.app.Service
import android.content.Intent
import android.os.IBinder
import tech.torravel.fitapps_core_android.ui.service.LocalServiceBinder
import tech.torravel.fitapps_debugmenu.services.screen_recorder.config.RecorderConfigManager
import tech.torravel.fitapps_debugmenu.services.screen_recorder.recorder.RecorderServiceHelper

class RecorderService : Service() {
    /**
     * Lazy, so the helper and its config manager are built only on the first start command, not
     * when the service object is constructed.
     */
    private val recorderHelper by lazy {
        RecorderServiceHelper(configManager.value, this)
    }
    private val configManager = lazy { RecorderConfigManager(this) }
    private val localBinder = lazy { LocalServiceBinder(this) }

    override fun onBind(intent: Intent): IBinder {
        return localBinder.value
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // The helper's return value becomes this start request's restart mode.
            ACTION_RECORDING_START -> return recorderHelper.startRecording(intent ?: return START_NOT_STICKY)
            ACTION_RECORDING_STOP -> recorderHelper.stopRecording()
        }

        // Stop, unknown or missing actions return START_NOT_STICKY, so the system does not
        // recreate the service after killing it.
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_RECORDING_START = "com.fitcoach.recorder.action.RECORDING_START"
        const val ACTION_RECORDING_STOP = "com.fitcoach.recorder.action.RECORDING_STOP"
    }
}
