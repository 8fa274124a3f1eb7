package com.elnotor.domain.interactors.media

import com.elnotor.domain.repository.MultimediaRepository

class LoadAudioTracksInteractor(
    private val mediaRepository: MultimediaRepository,
) {
    suspend operator fun invoke() {
        // The tracks are downloaded only when the repository reports they are still missing.
        // Otherwise nothing is touched.
        if (!mediaRepository.isNeedToDownloadAudioTracks()) return
        mediaRepository.loadAudioTracks()
    }
}
