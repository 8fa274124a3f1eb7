/*
 * Holds a recording's destination URI and uses MediaRecorder's default output format.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder.config

import android.media.MediaRecorder
import android.net.Uri

class OutputConfig(
    val uri: Uri,
) {
    val outputFormat: Int = MediaRecorder.OutputFormat.DEFAULT
}
