/*
 * Serializable pair of a type string and a map of JSON elements that are kept undecoded.
 */
package com.elnotor.domain.model.workout

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class FillInfo(
    val type: String,
    val data: Map<String, JsonElement>
)
