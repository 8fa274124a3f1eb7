/*
 * Serializable equipment-selection request body; name may be null, and isDefault is written under
 * the JSON key "is_default".
 */
package com.elnotor.data.features.equipment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EquipmentSelectionRequestApiModel(
    val name: String?,
    @SerialName("is_default")
    val isDefault: Boolean,
    val items: List<String>
)
