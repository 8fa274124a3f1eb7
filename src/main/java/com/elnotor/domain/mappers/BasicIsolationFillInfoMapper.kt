/*
 * Turns one target zone's fill info JSON object into analytics counts, adding a key for its basic
 * entry and one for its isolation entry when each is present and numeric.
 */
package com.elnotor.domain.mappers

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive

import tech.torravel.fitapps_arch.mapper.Mapper

class BasicIsolationFillInfoMapper : Mapper<FillInfoParam, Map<String, Int>> {

    override fun map(from: FillInfoParam): Map<String, Int> {
        // Any value that is not a JSON object yields an empty map.
        return when (val element = from.value) {
            is JsonObject -> {
                val map = mutableMapOf<String, Int>()
                val basicElement = element["basic"]
                val isolationElement = element["isolation"]
                if (basicElement != null) {
                    // Numbers are read as doubles and truncated toward zero, so 2.9 becomes 2;
                    // non-numeric primitives are skipped, and a non-primitive value makes
                    // jsonPrimitive throw.
                    basicElement.jsonPrimitive.doubleOrNull?.toInt()?.let {
                        map["target_area_${from.targetZone}_basic"] = it
                    }
                }
                if (isolationElement != null) {
                    isolationElement.jsonPrimitive.doubleOrNull?.toInt()?.let {
                        map["target_area_${from.targetZone}_isolation"] = it
                    }
                }
                map
            }

            else -> emptyMap()
        }
    }
}
