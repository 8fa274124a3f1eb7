/*
 * Resets the stored time-framed plan state for a new plan by clearing the locked weekly goal,
 * stamping the current local date-time as the start and marking the plan not completed.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.domain.prefsmanagers.PrefsManager
import java.time.LocalDateTime
import tech.torravel.fitapps_core_android.data_store.clear
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_core_android.data_store.write

class StartNewTimeFramedPlanInteractor(
    private val prefsManager: PrefsManager,
) {
    suspend operator fun invoke() {
        prefsManager.timeFramedPlanLockedWeeklyGoalValue.clear()
        // The value comes from the system clock in the default time zone and stores no offset.
        prefsManager.timeFramedPlanStartDateTimeValue.write(LocalDateTime.now())
        prefsManager.timeFramedPlanAlreadyCompletedValue.set(false)
    }
}
