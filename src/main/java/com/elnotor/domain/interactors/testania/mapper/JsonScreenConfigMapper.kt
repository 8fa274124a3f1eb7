/*
 * Builds a domain JsonScreenConfig from its API model. The identifier, key and localization are
 * copied unchanged. Each component goes through ComponentMapper and each option through
 * ControlOptionMapper. Each selection behaviour key is resolved by SelectionBehaviour.findByKey.
 */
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
     * Lists are mapped in order, so a single unknown component type throws from ComponentMapper
     * and no config is returned for the screen.
     */
    override fun map(from: JsonScreenConfigApiModel) =
        JsonScreenConfig(
            analyticsIdentifier = from.analyticsIdentifier,
            key = from.key,
            components = from.components.map(componentMapper::map),
            options = from.options.map(controlOptionMapper::map),
            localization = from.localization,
            selectionBehaviors = from.selectionBehaviors.map(SelectionBehaviour::findByKey),
        )
}
