/*
 * Exposes the stored first-day-of-week preference as a DayOfWeek flow by wrapping its updates in
 * FirstDayOfWeekFlow.
 */
package com.elnotor.domain.interactors.user

import com.elnotor.domain.prefsmanagers.PrefsManager
import java.time.DayOfWeek
import kotlinx.coroutines.flow.Flow

class GetFirstDayOfWeekFlowInteractor(
    private val prefsManager: PrefsManager
) {
    /**
     * Missing or invalid stored values arrive as Sunday.
     */
    operator fun invoke(): Flow<DayOfWeek> = FirstDayOfWeekFlow(prefsManager.firstDayOfWeek.updates)
}
