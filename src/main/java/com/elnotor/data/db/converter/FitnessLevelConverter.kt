package com.elnotor.data.db.converter

import androidx.room.TypeConverter
import com.elnotor.domain.model.enums.FitnessLevel

/**
 * Fitness levels are stored as their keys joined by commas; unknown keys are dropped on read.
 */
class FitnessLevelConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun toFitnessLevels(data: String?): List<FitnessLevel> =
            data?.split(",")?.mapNotNull { key -> FitnessLevel.entries.find { it.key == key } } ?: emptyList()

        @TypeConverter
        @JvmStatic
        fun fromFitnessLevels(items: List<FitnessLevel>): String = items.joinToString(",") { it.key }
    }
}
