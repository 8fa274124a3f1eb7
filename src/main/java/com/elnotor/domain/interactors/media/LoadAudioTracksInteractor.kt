package com.elnotor.domain.interactors.media

import com.elnotor.domain.repository.MultimediaRepository

class LoadAudioTracksInteractor(
    private val mediaRepository: MultimediaRepository,
) {
    suspend operator fun invoke() {
        // Downloads are cleared only when the repository reports some free space. Otherwise
        // nothing is touched.
        if (!mediaRepository.hasSomeFreeSpace()) return
        mediaRepository.clearDownloads()
    }
}
