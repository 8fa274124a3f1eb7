/*
 * Stores a list of TargetArea as comma-joined keys in one text column and reads them back, never
 * returning null.
 */
package com.elnotor.data.local.db.converter

import androidx.room.TypeConverter
import com.elnotor.domain.model.enums.TargetArea

class TargetAreasListConverter {
    @TypeConverter
    fun toTargetAreas(data: String?): List<TargetArea> {
        // Pieces that fromKey maps to null are dropped, and a null column reads as an empty list.
        return data?.split(",")?.mapNotNull { TargetArea.fromKey(it) } ?: emptyList()
    }

    @TypeConverter
    fun fromTargetAreas(items: List<TargetArea>): String {
        return items.map { it.key }.joinToString(",") { it }
    }

    companion object
}
