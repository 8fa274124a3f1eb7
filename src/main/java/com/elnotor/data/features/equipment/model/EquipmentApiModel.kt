/*
 * Serializable shape of one equipment entry as the API sends it, with snake_case keys mapped to
 * camelCase properties.
 */
package com.elnotor.data.features.equipment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * targetAreas, showInList and preset are non-null and have no defaults, so decoding fails if those
 * keys are absent or null.
 */
@Serializable
class EquipmentApiModel(
    val id: Int,
    @SerialName("system_name")
    val systemName: String?,
    val name: String?,
    @SerialName("name_eng")
    val nameEng: String?,
    @SerialName("target_areas")
    val targetAreas: List<String>,
    @SerialName("show_in_list")
    val showInList: Boolean,
    val category: String?,
    val preset: List<String>,
    val preview: String?,
    val group: String?,
    @SerialName("workout_methods")
    val workoutMethods: List<String>?
)
