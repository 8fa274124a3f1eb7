package com.elnotor.data.db.converter

import androidx.room.TypeConverter

/**
 * Target area keys are stored joined by commas; an empty column reads back as an empty list.
 */
class TargetAreasListConverter {
    @TypeConverter
    fun fromTargetAreas(items: List<String>): String = items.joinToString(DELIMITER)

    @TypeConverter
    fun toTargetAreas(data: String): List<String> = fromString(data)

    fun toDelimitedString(items: List<String>): String = fromTargetAreas(items)

    fun fromString(data: String): List<String> =
        if (data.isEmpty()) emptyList() else data.split(DELIMITER)

    private companion object {
        const val DELIMITER = ","
    }
}
