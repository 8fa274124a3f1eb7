/*
 * Builds a cold flow of plan settings. If no cached model exists, it first emits freshly loaded
 * settings. It then relays every stored JSON update, parsed into PlanSettingsCacheModel and mapped
 * to the domain type.
 */
package com.elnotor.data.repository

import com.elnotor.data.local.prefs.model.PlanSettingsCacheModel
import com.elnotor.domain.model.workout.PlanSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

internal fun WorkoutsRepository.getNewPlanSettingsFlow(): Flow<PlanSettings?> {
    return flow {
        val planSettingsCacheModel = this@getNewPlanSettingsFlow.getPlanSettingsCacheModel()

        // Nothing cached yet: load the settings and emit them before observing the store
        if (planSettingsCacheModel == null) {
            emit(this@getNewPlanSettingsFlow.loadAndCachePlanSettings())
        }

        emitAll(
            flow = prefsManager.planSettings.updates
                .mapNotNull { value ->
                    value?.let {
                        // Null store values are dropped by mapNotNull. A null that fromJson
                        // returns for empty input is dropped the same way.
                        gson.fromJson(it, PlanSettingsCacheModel::class.java)
                    }
                }
                .map { planSettingsFromCacheMapper.map(it) }
        )
    }
}
