/*
 * Runs one screen recording for a Service and publishes its progress as a StateFlow of STOPPED,
 * RECORDING and ENDED. startRecording puts the service in the foreground with an ongoing
 * chronometer notification, takes the projection permission intent and result code from the
 * service intent, and starts a Recorder; stopRecording stops it and leaves the foreground. The
 * media entry for the video, and the RecorderConfig pointing at it, are created once when the
 * helper is constructed. Results are Service start-mode constants.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder.recorder

import android.app.Activity
import android.app.Service
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_core.extention.toDateTimeString
import tech.torravel.fitapps_debugmenu.services.screen_recorder.config.RecorderConfig
import tech.torravel.fitapps_debugmenu.services.screen_recorder.config.RecorderConfigManager
import tech.torravel.fitapps_debugmenu.services.screen_recorder.data_manager.RecorderDataManager

class RecorderServiceHelper(
    private val configHelper: RecorderConfigManager,
    private val service: Service
) {
    private var recorder: Recorder? = null

    enum class RecorderState {
        RECORDING,
        STOPPED,
        ENDED
    }

    /**
     * Written only inside this class; collectors see it read-only through state.
     */
    private val _state = MutableStateFlow(RecorderState.STOPPED)
    val state = _state.asStateFlow()

    val dataManager = RecorderDataManager(service, configHelper.folderUri)

    // Creates the output media entry in the folder; null if the entry could not be created
    private val recorderConfig: RecorderConfig? = configHelper.folderUri
        .let {
            // Runs during construction, so each helper inserts exactly one entry, whether or not
            // recording ever starts.
            val name = "REC_" + LocalDateTime.now().toDateTimeString()
            val values = ContentValues().apply {
                put("_display_name", name)
                val currentTimeMillis = System.currentTimeMillis()
                // The date columns hold seconds, so 5_500 milliseconds is stored as 5.
                put("date_added", currentTimeMillis / 1000)
                put("date_modified", currentTimeMillis / 1000)
                put("mime_type", "video/mp4")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Q and later the entry starts out pending, which keeps it hidden from
                    // other apps until the flag is cleared.
                    put("is_pending", 1)
                }
            }
            // A null from insert leaves recorderConfig null, which startRecording answers by
            // leaving the foreground.
            val uri = service.contentResolver.insert(it, values)

            uri?.let { fileUri -> configHelper.getRecorderConfigOf(fileUri) }
        }

    fun startRecording(serviceIntent: Intent): Int {
        when (_state.value) {
            // A repeated start during capture changes nothing and keeps the service sticky.
            RecorderState.RECORDING -> return Service.START_STICKY

            else -> {
                val notification = NotificationCompat.Builder(service, RECORDING_CHANNEL_ID)
                    .setContentTitle("Screen Recorder")
                    .setUsesChronometer(true)
                    .setOngoing(true)
                    .setColor(Color.GREEN)
                    .setPriority(NotificationManagerCompat.IMPORTANCE_LOW)
                    .build()
                // The service enters the foreground before the projection is obtained in
                // Recorder.start.
                service.startForeground(FOREGROUND_NOTIFICATION_ID, notification)

                return when (recorderConfig) {
                    null -> {
                        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                        Service.START_NOT_STICKY
                    }

                    else -> {
                        // Only STOPPED starts capture; ENDED falls to the last branch, so after
                        // stopRecording this helper never records again.
                        when (_state.value) {
                            RecorderState.STOPPED -> {
                                val projectionIntent =
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                        serviceIntent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                                    else
                                        @Suppress("DEPRECATION")
                                        serviceIntent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)

                                // A missing extra defaults to RESULT_OK.
                                val projectionResultCode = serviceIntent.getIntExtra(
                                    EXTRA_RECORDER_INTENT_RESULT, Activity.RESULT_OK
                                )

                                val newRecorder = Recorder()

                                // A null projection intent short-circuits, so start is never
                                // called and the attempt counts as failed.
                                val started = projectionIntent != null && newRecorder.start(
                                    context = service,
                                    resultCode = projectionResultCode,
                                    data = projectionIntent,
                                    recorderConfig = recorderConfig,
                                )

                                if (started) {
                                    _state.value = RecorderState.RECORDING
                                    // Kept only on success, so stopRecording acts only on a
                                    // running Recorder.
                                    recorder = newRecorder
                                    Service.START_STICKY
                                } else {
                                    // Staying STOPPED lets a later start command try again with
                                    // the same output entry.
                                    _state.value = RecorderState.STOPPED
                                    service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                                    Service.START_NOT_STICKY
                                }
                            }

                            else -> Service.START_STICKY
                        }
                    }
                }
            }
        }
    }

    /**
     * Ends the running recording, if any, and leaves the foreground. The state becomes ENDED, which
     * its collector answers by extracting the screenshots.
     */
    fun stopRecording() {
        recorder?.stopRecording()
        recorder = null
        // ENDED is set even when no Recorder was running.
        _state.value = RecorderState.ENDED
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
    }

    companion object {
        private const val RECORDING_CHANNEL_ID = "channel_recording"
        private const val FOREGROUND_NOTIFICATION_ID = 1001
        private const val EXTRA_RECORDER_INTENT_RESULT = "recorder_intent_result"
    }
}
