package com.elnotor.domain.interactors.guides

import android.content.Context
import java.io.File

class GetGuideFilePathInteractor(
    context: Context
) {
    /**
     * Absolute path of the app cache directory, read once at construction.
     */
    val cacheDirPath: String = context.cacheDir.absolutePath

    /** Where the guide at [path] is kept: under the cache directory. */
    operator fun invoke(path: String): String = File(cacheDirPath, path).absolutePath
}
