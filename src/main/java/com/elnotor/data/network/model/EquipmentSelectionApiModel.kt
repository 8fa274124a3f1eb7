/*
 * kotlinx.serialization shape of a saved equipment selection. It converts directly into the domain
 * `EquipmentSelection`.
 */
package com.elnotor.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.elnotor.domain.model.workout.EquipmentSelection

@Serializable
data class EquipmentSelectionApiModel(
    @SerialName("id") val id: Int,
    @SerialName("name") val name: String?,
    @SerialName("is_default") val isDefault: Boolean,
    @SerialName("items") val items: List<String>,
) {
    /**
     * Arguments are passed by position, so their order must match `EquipmentSelection`'s
     * constructor.
     */
    fun toEquipmentSelection() = EquipmentSelection(id, name, isDefault, items)
}
