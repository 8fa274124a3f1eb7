/*
 * Turns a flow of nullable tracking start times into a flow of daily step lists, running one
 * history lookup per non-null start time, from its date through yesterday.
 */
package com.elnotor.domain.interactors.step_tracker

import androidx.compose.runtime.internal.StabilityInferred
import com.elnotor.domain.prefsmanagers.PrefsManager
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

@StabilityInferred(parameters = 0)
class GetDailyStepsHistoryFlowForPlanPeriodInteractor
@Inject constructor(
    private val getDailyStepsHistoryInteractor: GetDailyStepsHistoryInteractor,
    private val prefsManager: PrefsManager,
) {
    operator fun invoke(
        getDailyStepsHistoryFlowIrrespectiveStopTrackingDate: Flow<LocalDateTime?>,
    ): Flow<List<DailySteps>> {
        // Nulls are skipped, and yesterday is recomputed on each emission, so the range end
        // follows the clock at emission time.
        return getDailyStepsHistoryFlowIrrespectiveStopTrackingDate.filterNotNull().map { startTrackingDate ->
            val yesterdayLocalDate: LocalDate = LocalDate.now().minusDays(1)

            // Only the start's date is used, and its time of day is dropped.
            getDailyStepsHistoryInteractor(
                startDate = startTrackingDate.toLocalDate(),
                endDate = yesterdayLocalDate,
            )
        }
    }
}
