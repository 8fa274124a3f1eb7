/*
 * Refreshes the stories download queue first, then schedules a background image load when the
 * cache check says so.
 */
package com.elnotor.domain.interactors.stories

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.repository.MultimediaRepository
import com.elnotor.domain.repository.WorkManagerHelper

@StabilityInferred(parameters = 0)
class PrepareStoriesImagesInteractor(
    private val multimediaRepository: MultimediaRepository,
    private val workManagerHelper: WorkManagerHelper
) {

    suspend operator fun invoke() {
        try {
            // Called only for its effect; the returned value is discarded.
            multimediaRepository.getDownloadQueue()

            // getCacheSize yields a Boolean here, and true is what schedules the load.
            if (multimediaRepository.getCacheSize()) {
                workManagerHelper.scheduleLoadImages()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
