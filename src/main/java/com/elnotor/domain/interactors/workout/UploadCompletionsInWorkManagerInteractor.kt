package com.elnotor.domain.interactors.workout

import com.elnotor.domain.repository.WorkManagerHelper

/**
 * Declares no members beyond the injected WorkManagerHelper.
 */
class UploadCompletionsInWorkManagerInteractor(
    private val workManagerHelper: WorkManagerHelper
)
