/*
 * A flow that hands each upstream value, null included, to a PlanSettingsCollector wrapping the
 * downstream collector. Each collect call starts its own upstream collection.
 */
package com.elnotor.data.repository

import com.elnotor.domain.model.settings.PlanSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewPlanSettingsMappingFlow(
    val upstream: Flow<PlanSettings?>,
    val repository: WorkoutsRepositoryImpl,
) : Flow<PlanSettings> {
    override suspend fun collect(collector: FlowCollector<PlanSettings>) {
        upstream.collect(PlanSettingsCollector(collector, repository))
    }
}
