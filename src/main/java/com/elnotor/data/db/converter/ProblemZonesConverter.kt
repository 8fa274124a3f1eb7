package com.elnotor.data.db.converter

import androidx.room.TypeConverter

/**
 * String lists (problem zones, training locations, health concerns) are stored joined by commas.
 * An empty list is stored as null and reads back as null.
 */
class ProblemZonesConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun toList(data: String?): List<String>? = data?.split(",")

        @TypeConverter
        @JvmStatic
        fun fromList(list: List<String>?): String? = list?.joinToString(",")?.takeIf { it.isNotEmpty() }
    }
}
