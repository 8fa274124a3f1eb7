/*
 * kotlinx.serialization shape of one equipment item, with its category, group, names, presets,
 * preview, target areas and workout methods.
 */
package com.elnotor.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No parameter has a default, so under default Json settings every key must be present. Null is
 * accepted only for the nullable ones. "group" maps to `equipmentGroup` and "preset" to `presets`.
 */
@Serializable
class EquipmentApiModel(
    @SerialName("category") val category: String?,
    @SerialName("group") val equipmentGroup: String,
    @SerialName("id") val id: Int,
    @SerialName("name") val name: String?,
    @SerialName("name_eng") val nameEng: String?,
    @SerialName("preset") val presets: List<String>,
    @SerialName("preview") val preview: String?,
    @SerialName("show_in_list") val showInList: Boolean,
    @SerialName("system_name") val systemName: String?,
    @SerialName("target_areas") val targetAreas: List<String>,
    @SerialName("workout_methods") val workoutMethods: List<String>?
)
