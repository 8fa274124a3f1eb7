/*
 * Turns one JSON object of the form {type, data} into a Component. The type string selects a
 * ComponentType entry by key. Depending on that type, data is read as an int, a string, a
 * HeaderData object through Gson, or a ControlType key. An unknown type or control key throws
 * IllegalArgumentException.
 */
package com.elnotor.domain.interactors.testania.mapper

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elnotor.domain.model.testania.json_builder.Component
import com.elnotor.domain.model.testania.json_builder.ComponentType
import com.elnotor.domain.model.testania.json_builder.ControlType

import tech.torravel.fitapps_arch.mapper.Mapper

@StabilityInferred(parameters = 0)
class ComponentMapper() : Mapper<JsonElement, Component> {

    private val gson = Gson()

    override fun map(from: JsonElement): Component {
        // The element must be a JSON object with a string "type"; otherwise the Gson accessors
        // throw before any entry is compared.
        val type = ComponentType.entries.firstOrNull {
            it.key == from.asJsonObject.get("type").asString
        }

        return when (type) {
            ComponentType.VERTICAL_SPACING -> Component.VerticalSpacing(getData(from).asInt)
            ComponentType.TITLE -> Component.Title(getData(from).asString)
            ComponentType.SUBTITLE -> Component.Subtitle(getData(from).asString)
            ComponentType.HEADER -> Component.Header(gson.fromJson(getData(from), Component.Header.HeaderData::class.java))
            ComponentType.CONTROLS -> Component.Controls(
                ControlType.entries.firstOrNull {
                    // The data string must equal a ControlType key exactly; there is no default
                    // control.
                    it.key == getData(from).asString
                } ?: throw IllegalArgumentException("Unknown control type")
            )

            else -> throw IllegalArgumentException("Unknown component: ${from.asJsonObject.get("type").asString}")
        }
    }

    companion object {
        private fun getData(element: JsonElement): JsonElement = element.asJsonObject.get("data")
    }
}
