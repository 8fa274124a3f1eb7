/*
 * kotlinx.serialization wrapper that unpacks the "data" array of equipment items.
 */
package com.elnotor.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EquipmentDataApiModel(
    @SerialName("data") val data: List<EquipmentApiModel>
)
