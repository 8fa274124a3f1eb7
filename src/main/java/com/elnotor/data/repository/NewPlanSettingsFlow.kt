/*
 * Converts each cached plan settings value emitted upstream into PlanSettings through the
 * repository's cache mapper, one result per upstream value.
 */
package com.elnotor.data.repository

import com.elnotor.domain.model.settings.PlanSettings
import com.elnotor.domain.model.settings.PlanSettingsCacheModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class NewPlanSettingsFlow(
    private val flow: Flow<PlanSettingsCacheModel>,
    private val repository: WorkoutsRepositoryImpl
): Flow<PlanSettings> {

    override suspend fun collect(collector: FlowCollector<PlanSettings>) {
        // The mapper is read from the repository on each emission rather than captured once.
        flow.map {
            repository.planSettingsFromCacheMapper.toPlanSettings(it)
        }.collect(collector)
    }
}
