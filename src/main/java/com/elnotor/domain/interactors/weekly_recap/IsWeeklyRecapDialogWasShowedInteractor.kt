/*
 * Treats the weekly recap dialog as already shown only when the loaded streak info equals the
 * current recap start date and the debug ignore-conditions preference is off.
 */
package com.elnotor.domain.interactors.weekly_recap

import com.elnotor.domain.prefsmanagers.DebugPreferencesManager
import com.elnotor.domain.progress_section.ProgressSectionRepository

class IsWeeklyRecapDialogWasShowedInteractor(
    private val repository: ProgressSectionRepository,
    private val getWeeklyRecapDatesInteractor: GetWeeklyRecapDatesInteractor,
    private val preferencesManager: DebugPreferencesManager,
) {
    suspend operator fun invoke(): Boolean {
        val weeklyRecapDates = getWeeklyRecapDatesInteractor()
        val streakInfo = repository.loadStreakInfo()

        // A mismatch means nothing is recorded for this period.
        if (weeklyRecapDates.first != streakInfo) return false

        return !preferencesManager.readIgnoreWeeklyRecapConditions()
    }
}
