/*
 * Turns one zone's fill-info map, holding optional basic and isolation numbers, into integer
 * counts keyed by zone and kind; a value that is not a map yields nothing.
 */
package com.elnotor.data.local.db.mapper

import tech.torravel.fitapps_arch.mapper.Mapper

class BasicIsolationFillInfoMapper : Mapper<FillInfoParam, Map<String, Int>> {
    override fun map(from: FillInfoParam): Map<String, Int> {
        val value = from.value as? Map<String, Any> ?: return emptyMap()
        return buildMap {
            value["basic"]?.let {
                // A non-Double value throws ClassCastException; toInt truncates, so 2.7 becomes 2.
                put("target_area_${from.targetZone}_basic", (it as Double).toInt())
            }
            value["isolation"]?.let {
                put("target_area_${from.targetZone}_isolation", (it as Double).toInt())
            }
        }
    }

    companion object
}
