package com.elnotor.domain.interactors.media

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.repository.WorkManagerHelper

/**
 * Holds a WorkManagerHelper and declares no methods of its own.
 */
@StabilityInferred(parameters = 0)
class ScheduleClearCacheWorkerInteractor(
    private val workManagerHelper: WorkManagerHelper,
)
