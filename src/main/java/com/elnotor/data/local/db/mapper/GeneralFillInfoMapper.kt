/*
 * Turns one zone's numeric fill-info value into a single truncated count; a value that is not a
 * Double gives an empty map.
 */
package com.elnotor.data.local.db.mapper

import tech.torravel.fitapps_arch.mapper.Mapper

class GeneralFillInfoMapper : Mapper<FillInfoParam, Map<String, Int>> {
    override fun map(from: FillInfoParam): Map<String, Int> {
        val c = from.value as? Double ?: return emptyMap()
        return mapOf("target_area_${from.targetZone}" to c.toInt())
    }
}
