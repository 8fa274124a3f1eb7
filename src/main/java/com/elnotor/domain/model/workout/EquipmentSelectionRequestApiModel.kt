/*
 * Serializable body holding an optional name, a flag sent as is_default, and a list of item
 * strings.
 */
package com.elnotor.domain.model.workout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EquipmentSelectionRequestApiModel(
    val name: String?,
    @SerialName("is_default")
    val isDefault: Boolean,
    val items: List<String>
)
