package com.elnotor.domain.interactors.media

import com.elnotor.domain.util.FilesManager

/**
 * Declares no members of its own and only keeps the FilesManager it is given.
 */
class ClearGeneratedVideosInteractor(
    private val fileManager: FilesManager,
)
