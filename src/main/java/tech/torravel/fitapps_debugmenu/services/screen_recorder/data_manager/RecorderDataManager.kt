package tech.torravel.fitapps_debugmenu.services.screen_recorder.data_manager

import android.content.Context
import android.net.Uri

/**
 * The recordings of one recorder service: the [context] that writes them and the [folderUri]
 * they are kept in.
 */
class RecorderDataManager(
    val context: Context,
    val folderUri: Uri,
)
