package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName
import com.elnotor.domain.model.workout.EquipmentSelection

data class EquipmentSelectionApiModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("is_default") val isDefault: Boolean,
    @SerializedName("items") val items: List<String>,
) {
    /**
     * Arguments are positional, so their order must match EquipmentSelection's constructor: id,
     * name, isDefault, items.
     */
    fun toEquipmentSelection() = EquipmentSelection(id, name, isDefault, items)
}
