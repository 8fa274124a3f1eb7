package com.elnotor.domain.interactors.guides

import android.content.Context

class GetGuideFilePathInteractor(
    context: Context
) {
    /**
     * Absolute path of the app cache directory, read once at construction.
     */
    val cacheDirPath: String = context.cacheDir.absolutePath
}
