/*
 * One saved equipment set from the API; is_default maps to isDefault, and items is a plain string
 * list.
 */
package com.elnotor.data.features.equipment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EquipmentSelectionApiModel(
    val id: Int,
    val name: String?,
    @SerialName("is_default")
    val isDefault: Boolean,
    val items: List<String>
)
