package com.elnotor.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * The equipment list sits under the top-level "data" key.
 */
class EquipmentDataApiModel(
    @SerializedName("data") val data: List<EquipmentApiModel>
)
