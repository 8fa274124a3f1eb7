/*
 * Wrapper for the catalogue response, whose equipment list sits under a data key.
 */
package com.elnotor.data.features.equipment.model

import kotlinx.serialization.Serializable

@Serializable
class EquipmentDataApiModel(
    val data: List<EquipmentApiModel>
)
