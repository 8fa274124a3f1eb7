package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkManagerHelper

/**
 * Hands the upload of workout completions to WorkManager.
 */
class UploadCompletionsInWorkManagerInteractor(
    private val workManagerHelper: WorkManagerHelper
) {
    operator fun invoke() = workManagerHelper.scheduleUploadWorkoutCompletions()
}
