/*
 * Converts a fill-info parameter into a single-entry map keyed by target zone, or an empty map.
 */
package com.elnotor.domain.mappers

import kotlinx.serialization.json.JsonPrimitive
import tech.torravel.fitapps_arch.mapper.Mapper

class GeneralFillInfoMapper : Mapper<FillInfoParam, Map<String, Int>> {

    override fun map(from: FillInfoParam): Map<String, Int> {
        val jsonPrimitive = from.value as? JsonPrimitive
        // Truncates toward zero: content "12.7" yields 12, while non-numeric content or a
        // non-primitive value yields null.
        val value = jsonPrimitive?.content?.toDoubleOrNull()?.toInt()
        return if (value != null) {
            val key = "target_area_${from.targetZone}"
            mapOf(key to value)
        } else {
            emptyMap()
        }
    }
}
