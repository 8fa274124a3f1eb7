package com.elnotor.domain.mappers

import kotlinx.serialization.json.JsonElement

/**
 * Input to a fill info mapper: one target zone's raw JSON value.
 */
data class FillInfoParam(
    val blockName: String,
    val targetZone: String,
    val value: JsonElement,
)
