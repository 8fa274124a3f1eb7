/*
 * Forwards directly to WorkManagerHelper.scheduleClearCache and returns whatever that call
 * returns.
 */
package com.elnotor.domain.interactors.media

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.repository.WorkManagerHelper

@StabilityInferred(parameters = 0)
class ScheduleClearCacheWorkerInteractor(
    private val workManagerHelper: WorkManagerHelper,
) {
    operator fun invoke() = workManagerHelper.scheduleClearCache()
}
