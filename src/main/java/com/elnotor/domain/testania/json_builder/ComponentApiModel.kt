/*
 * kotlinx-serialization model whose type property is read from the JSON key "header".
 */
package com.elnotor.domain.testania.json_builder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ComponentApiModel(
    @SerialName("header") val type: String,
)
