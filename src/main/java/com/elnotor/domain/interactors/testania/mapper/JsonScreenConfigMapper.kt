package com.elnotor.domain.interactors.testania.mapper

import androidx.compose.runtime.internal.StabilityInferred

import com.elnotor.domain.model.testania.json_builder.JsonScreenConfig
import com.elnotor.domain.model.testania.json_builder.SelectionBehaviour
import com.elnotor.domain.testania.json_builder.JsonScreenConfigApiModel

import tech.torravel.fitapps_arch.mapper.Mapper

@StabilityInferred(parameters = 0)
class JsonScreenConfigMapper(
    private val controlOptionMapper: ControlOptionMapper,
    private val componentMapper: ComponentMapper
) : Mapper<JsonScreenConfigApiModel, JsonScreenConfig> {

    /**
     * One component that fails to map throws from here and fails the whole screen config.
     * Components and options keep their source order.
     */
    override fun map(from: JsonScreenConfigApiModel) =
        JsonScreenConfig(
            analyticsIdentifier = from.getAnalyticsIdentifier(),
            key = from.getKey(),
            components = from.getComponents().map(componentMapper::map),
            options = from.getOptions().map(controlOptionMapper::map),
            localization = from.getLocalization(),
            selectionBehaviors = from.getSelectionBehaviors().map(SelectionBehaviour::findByKey),
        )
}
