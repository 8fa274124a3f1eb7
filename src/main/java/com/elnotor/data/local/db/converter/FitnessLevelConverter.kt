/*
 * Stores a list of FitnessLevel as comma-joined keys in one text column and reads them back, never
 * returning null.
 */
package com.elnotor.data.local.db.converter

import androidx.room.TypeConverter
import com.elnotor.domain.model.enums.FitnessLevel

class FitnessLevelConverter {
    @TypeConverter
    fun toFitnessLevels(data: String?): List<FitnessLevel> {
        // Pieces that fromKey maps to null are dropped, and a null column reads as an empty list.
        return data?.split(",")?.mapNotNull { FitnessLevel.fromKey(it) } ?: emptyList()
    }

    @TypeConverter
    fun fromFitnessLevels(items: List<FitnessLevel>): String {
        return items.map { it.key }.joinToString(",") { it }
    }

    companion object
}
