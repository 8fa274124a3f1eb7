/*
 * Syncs multimedia through the repository and schedules the audio-track loading work only when the
 * sync returns true. Otherwise nothing is scheduled.
 */
package com.elnotor.domain.interactors.media

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.repository.MultimediaRepository
import com.elnotor.domain.repository.WorkManagerHelper
import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams

@StabilityInferred(parameters = 0)
class StartLoadAudioTracksWorkerInteractor(
    private val multimediaRepository: MultimediaRepository,
    private val workManagerHelper: WorkManagerHelper,
) : InteractorWithoutParams<Unit>() {
    override suspend fun execute() {
        // execute suspends until the sync finishes, so scheduling always depends on its finished
        // result.
        if (multimediaRepository.syncMultimedia()) {
            workManagerHelper.scheduleLoadAudioTracks()
        }
    }
}
