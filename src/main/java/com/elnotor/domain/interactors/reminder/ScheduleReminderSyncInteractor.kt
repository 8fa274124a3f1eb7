/*
 * Holds the work-manager helper, exposed as its WorkManagerHelper interface type, so other
 * interactors can schedule reminder syncs through it.
 */
package com.elnotor.domain.interactors.reminder

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.repository.WorkManagerHelper
import com.elnotor.workers.WorkManagerHelperImpl

@StabilityInferred(parameters = 0)
class ScheduleReminderSyncInteractor(
    workManagerHelper: WorkManagerHelperImpl
) {
    val workManagerHelper: WorkManagerHelper = workManagerHelper
}
