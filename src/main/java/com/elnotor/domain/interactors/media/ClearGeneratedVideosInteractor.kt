package com.elnotor.domain.interactors.media

import com.elnotor.domain.util.FilesManager

/**
 * Deletes the videos the generator has written to the cache directory.
 */
class ClearGeneratedVideosInteractor(
    private val fileManager: FilesManager,
) {
    fun execute() = fileManager.clearDirectory(fileManager.cacheDirectory())
}
