package com.elnotor.domain.interactors.workout

import com.elnotor.data.local.prefs.PrefsManager
import java.time.LocalDateTime
import tech.torravel.fitapps_core_android.data_store.clearValue
import tech.torravel.fitapps_core_android.data_store.writeNonNullValue
import tech.torravel.fitapps_core_android.data_store.writeValue

class StartNewTimeFramedPlanInteractor(
    private val prefsManager: PrefsManager,
) {
    /**
     * Starts the plan over: clears the locked weekly goal, stamps the start as now, and marks the
     * plan not yet completed.
     */
    suspend operator fun invoke() {
        prefsManager.timeFramedPlanLockedWeeklyGoalValue.clearValue()
        prefsManager.timeFramedPlanStartDateTimeValue.writeValue(LocalDateTime.now())
        prefsManager.timeFramedPlanAlreadyCompletedValue.writeNonNullValue(false)
    }
}
