/*
 * Fills the images database if needed, then enqueues LoadImagesWorker only when the repository
 * says story images need downloading.
 */
package com.elnotor.domain.interactors

import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.elnotor.domain.repository.MultimediaRepository
import com.elnotor.workers.LoadImagesWorker

class PrepareStoriesImagesInteractor(
    private val multimediaRepository: MultimediaRepository,
    workManager: WorkManagerImpl
) {

    private val workManager: WorkManager = workManager

    suspend operator fun invoke() {
        try {
            multimediaRepository.populateImagesDbIfNeeded()

            if (multimediaRepository.isNeedToDownloadStoryImages()) {
                LoadImagesWorker.enqueue(workManager)
            }
        } catch (e: Exception) {
            // Any Exception from either step is only printed, so invoke returns normally and
            // callers see no failure.
            e.printStackTrace()
        }
    }
}
