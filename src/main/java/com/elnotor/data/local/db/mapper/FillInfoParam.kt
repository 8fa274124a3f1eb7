/*
 * Carries one zone's raw fill-info value, whose shape depends on the fill-info type.
 */
package com.elnotor.data.local.db.mapper

data class FillInfoParam(
    val blockName: String,
    val targetZone: String,
    val value: Any?,
)
