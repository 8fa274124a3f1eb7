package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so it has no structural equals or copy. Only group, id, preset,
 * show_in_list and target_areas are declared non-null.
 */
class EquipmentApiModel(
    @SerializedName("category") val category: String?,
    @SerializedName("group") val equipmentGroup: String,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("name_eng") val nameEng: String?,
    @SerializedName("preset") val presets: List<String>,
    @SerializedName("preview") val preview: String?,
    @SerializedName("show_in_list") val showInList: Boolean,
    @SerializedName("system_name") val systemName: String?,
    @SerializedName("target_areas") val targetAreas: List<String>,
    @SerializedName("workout_methods") val workoutMethods: List<String>?
)
