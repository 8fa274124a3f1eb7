/*
 * Exposes the absolute path of the app cache directory, which FetchGuidesInteractor prefixes to
 * guide paths.
 */
package com.elnotor.domain.interactors.guides

import android.content.Context
import tech.torravel.fitapps_core_android.file.FileManager

class IsFileCachedInteractor(
    context: Context,
    private val fileManager: FileManager
) {
    val cacheDirPath: String = context.cacheDir.absolutePath
}
