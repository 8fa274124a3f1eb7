/*
 * Turns one Gson element shaped as an object with type and data fields into a Component. It picks
 * the variant by matching type against the ComponentType keys. It then reads data as a string, an
 * int, a ControlType key or a HeaderData object.
 */
package com.elnotor.domain.mapper.testania

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elnotor.domain.model.testania.json_builder.Component
import com.elnotor.domain.model.testania.json_builder.ComponentType
import com.elnotor.domain.model.testania.json_builder.ControlType
import tech.torravel.fitapps_arch.mapper.Mapper

class ComponentMapper : Mapper<JsonElement, Component> {
    private val gson = Gson()

    override fun map(from: JsonElement): Component {
        // An unknown type string throws IllegalArgumentException. A non-object element or a
        // missing type field fails earlier, inside getType.
        val typeEnum = ComponentType.values().find { it.key == from.getType() }
            ?: throw IllegalArgumentException("Unknown component: ${from.getType()}")

        return when (typeEnum) {
            ComponentType.TITLE -> {
                val data = from.extractData()
                Component.Title(data.asString)
            }
            ComponentType.SUBTITLE -> {
                val data = from.extractData()
                Component.Subtitle(data.asString)
            }
            ComponentType.CONTROLS -> {
                val data = from.extractData()
                // data must be a string equal to some ControlType key; otherwise mapping stops
                // with an exception.
                val controlType = ControlType.values().find { it.key == data.asString }
                    ?: throw IllegalArgumentException("Unknown control type")
                Component.Controls(controlType)
            }
            ComponentType.VERTICAL_SPACING -> {
                val data = from.extractData()
                Component.VerticalSpacing(data.asInt)
            }
            ComponentType.HEADER -> {
                val data = from.extractData()
                // Gson fills HeaderData by reflection, matching its fields to the names in the
                // data object.
                val headerData = gson.fromJson(data, Component.Header.HeaderData::class.java)
                Component.Header(headerData)
            }
        }
    }

    private fun JsonElement.getType(): String {
        return this.asJsonObject.get("type").asString
    }

    private fun JsonElement.extractData(): JsonElement {
        return this.asJsonObject.get("data")
    }
}
