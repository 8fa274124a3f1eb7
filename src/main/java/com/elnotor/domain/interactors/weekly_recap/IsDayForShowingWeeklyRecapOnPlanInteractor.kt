package com.elnotor.domain.interactors.weekly_recap

import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import java.time.DayOfWeek
import java.time.LocalDate

class IsDayForShowingWeeklyRecapOnPlanInteractor(
    private val preferencesManager: DebugPreferencesManager,
) {

    /**
     * The recap of the past week is shown on Sunday, the day the next week starts (see
     * GetWeeklyRecapDatesInteractor); the debug flag allows it on any day.
     */
    suspend operator fun invoke(): Boolean {
        return LocalDate.now().dayOfWeek == DayOfWeek.SUNDAY ||
            preferencesManager.readIgnoreWeeklyRecapConditions()
    }
}
