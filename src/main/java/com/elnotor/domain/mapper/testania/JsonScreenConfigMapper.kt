/*
 * Converts a whole screen config from its API model to the domain model. Each component goes to
 * ComponentMapper and each control to ControlOptionMapper. correctOption, screenName and params
 * are copied as they are.
 */
package com.elnotor.domain.mapper.testania

import com.elnotor.data.network.model.testania.json_builder.JsonScreenConfigApiModel
import com.elnotor.domain.model.testania.json_builder.JsonScreenConfig
import com.elnotor.domain.model.testania.json_builder.SelectionBehaviour
import tech.torravel.fitapps_arch.mapper.Mapper

class JsonScreenConfigMapper(
    private val controlOptionMapper: ControlOptionMapper,
    private val componentMapper: ComponentMapper
) : Mapper<JsonScreenConfigApiModel, JsonScreenConfig> {
    /**
     * Mapped lists keep their order, and a single component that fails to map throws and fails the
     * whole screen.
     */
    override fun map(from: JsonScreenConfigApiModel): JsonScreenConfig {
        return JsonScreenConfig(
            correctOption = from.correctOption,
            screenName = from.screenName,
            components = from.components.map(componentMapper::map),
            controls = from.controls.map(controlOptionMapper::map),
            params = from.params,
            selectionBehaviour = from.selectionBehaviour.map(SelectionBehaviour.Companion::findByKey),
        )
    }
}
