/*
 * Emits plan settings to a collector. If the cache is empty, it first loads, caches and emits
 * fresh settings. It then streams the cache's non-null values through NewPlanSettingsMappingFlow.
 */
package com.elnotor.data.repository

import com.elnotor.domain.model.settings.PlanSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import tech.torravel.fitapps_core_android.data_store.get

internal class NewPlanSettingsFlowBuilder(
    val repository: WorkoutsRepositoryImpl,
) {
    suspend fun collectTo(collector: FlowCollector<PlanSettings>) {
        val cachedSettings = repository.prefsManager.planSettingsCache().get()
        // When a value is already cached, nothing is emitted before the cache stream starts.
        if (cachedSettings == null) {
            val loaded = repository.loadAndCachePlanSettings()
            collector.emit(loaded)
        }
        // filterNotNull drops emissions for a cleared cache.
        val upstream = repository.prefsManager.planSettingsCache().flow().filterNotNull()
        collector.emitAll(NewPlanSettingsMappingFlow(upstream, repository))
    }
}
