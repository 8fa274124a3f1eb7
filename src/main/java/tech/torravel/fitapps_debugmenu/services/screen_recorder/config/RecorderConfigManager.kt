package tech.torravel.fitapps_debugmenu.services.screen_recorder.config

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

/**
 * Makes the recorder's settings: recordings go to the shared video folder, at the screen's size
 * and density. [config] is the last one made, so the recording's uri can be read after it ends.
 */
class RecorderConfigManager(private val context: Context) {

    val folderUri: Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

    var config: RecorderConfig? = null
        private set

    fun getRecorderConfigOf(fileUri: Uri): RecorderConfig {
        val metrics = context.resources.displayMetrics
        return RecorderConfig(
            video = VideoConfig(
                resolution = RecorderResolution(metrics.widthPixels, metrics.heightPixels),
                virtualDisplayDpi = metrics.densityDpi,
            ),
            output = OutputConfig(fileUri),
        ).also { config = it }
    }
}
