/*
 * Video encoder settings and virtual display density; the default bitrate 8_388_608 equals 8 ×
 * 1024 × 1024 bits per second.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder.config

import android.media.MediaRecorder

data class VideoConfig(
    val resolution: RecorderResolution,
    val virtualDisplayDpi: Int,
    val encoder: Int = MediaRecorder.VideoEncoder.DEFAULT,
    val fps: Int = 30,
    val bitrate: Int = 8_388_608
)
