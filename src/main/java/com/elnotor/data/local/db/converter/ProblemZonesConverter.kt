/*
 * Stores a list of strings as comma-joined text and splits it back on read.
 */
package com.elnotor.data.local.db.converter

import androidx.room.TypeConverter

class ProblemZonesConverter {
    @TypeConverter
    fun toProblemZones(data: String?): List<String>? {
        // Splitting happens on every comma, so an entry such as "a,b" reads back as two entries,
        // "a" and "b".
        return data?.split(",")?.map { it }?.toList()
    }

    @TypeConverter
    fun fromProblemZones(list: List<String>?): String? {
        return list?.joinToString(",") { it }?.takeIf { it.isNotEmpty() }
    }

    companion object
}
