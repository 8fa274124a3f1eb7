/*
 * Maps cached plan-settings JSON, keyed main_workout, morning_routine and creation_date, onto
 * Kotlin properties through the serializer that kotlinx generates.
 */
package com.elnotor.domain.model.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanSettingsCacheModel(
    @SerialName("main_workout")
    val mainWorkout: com.elnotor.domain.model.settings.PlanSettingMainCacheModel,
    @SerialName("morning_routine")
    val morningRoutine: com.elnotor.domain.model.settings.PlanSettingMorningCacheModel,
    @SerialName("creation_date")
    val creationDate: String
)
