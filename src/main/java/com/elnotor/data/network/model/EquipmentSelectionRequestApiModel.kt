/*
 * Gson-mapped selection payload with a name, a default flag and items. Unlike
 * `EquipmentSelectionApiModel`, it has no id.
 */
package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

data class EquipmentSelectionRequestApiModel(
    @SerializedName("name") val name: String?,
    @SerializedName("is_default") val isDefault: Boolean,
    @SerializedName("items") val items: List<String>
)
