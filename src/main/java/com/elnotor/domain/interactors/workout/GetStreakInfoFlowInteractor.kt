/*
 * Turns the repository's raw streak stream into StreakInfo values whose reset fields count whole
 * days from today. The flow is cold, so today's date and the repair flag are read once each time a
 * collector starts. Every upstream emission is then mapped against those two values, and null
 * reset dates stay null.
 */
package com.elnotor.domain.interactors.workout

import com.elnotor.config.domain.config.FeatureFlagsRemoteConfig
import com.elnotor.config.domain.model.FeatureFlag
import com.elnotor.domain.model.workout.StreakInfo
import com.elnotor.domain.repository.WorkoutsRepository
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetStreakInfoFlowInteractor(
    private val workoutsRepository: WorkoutsRepository,
    private val remoteConfig: FeatureFlagsRemoteConfig
) {
    operator fun invoke(withRepair: Boolean): Flow<StreakInfo> = flow {
        val currentDate = LocalDate.now()
        val isRepairEnabled = remoteConfig.isEnabled(FeatureFlag.STREAK_REPAIR)
        workoutsRepository.getUserStreakFlow(withRepair, isRepairEnabled)
            .map { rawData ->
                StreakInfo(
                    currentValue = rawData.currentValue,
                    brokenValue = rawData.brokenValue,
                    daysUntilCurrentValueReset = rawData.currentValueResetDate?.let {
                        // A reset date three days ahead gives 3, today gives 0 and yesterday gives
                        // -1. Because currentDate is fixed when collection starts, these counts do
                        // not shift at midnight.
                        ChronoUnit.DAYS.between(currentDate, it).toInt()
                    },
                    daysUntilBrokenValueReset = rawData.brokenValueResetDate?.let {
                        ChronoUnit.DAYS.between(currentDate, it).toInt()
                    },
                    dateOfLastIncrease = rawData.dateOfLastIncrease
                )
            }.let { emitAll(it) }
    }
}
