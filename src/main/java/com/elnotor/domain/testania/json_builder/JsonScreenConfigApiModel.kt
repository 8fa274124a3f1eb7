package com.elnotor.domain.testania.json_builder

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

// DTO (API model)
data class JsonScreenConfigApiModel(
    @SerializedName("key") val key: String,
    @SerializedName("analyticsIdentifier") val analyticsIdentifier: String,
    @SerializedName("components") val components: List<JsonElement>,
    @SerializedName("options") val options: List<ControlOptionApiModel>,
    @SerializedName("selectionBehaviors") val selectionBehaviors: List<String>,
    @SerializedName("validationBehaviors") val validationBehaviors: List<String>,
    @SerializedName("localization") val localization: Map<String, Map<String, String>>
)
