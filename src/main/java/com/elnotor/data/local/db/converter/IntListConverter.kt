/*
 * Stores an Int list as semicolon-joined decimal text; for example, [3, 10] is stored as "3;10".
 */
package com.elnotor.data.local.db.converter

import androidx.room.TypeConverter

class IntListConverter {
    @TypeConverter
    fun toIntList(data: String?): List<Int>? {
        // toInt throws NumberFormatException if any piece is not a whole number.
        return data?.split(";")?.map { it.toInt() }?.toList()
    }

    @TypeConverter
    fun fromIntList(list: List<Int>?): String? {
        return list?.joinToString(";") { it.toString() }?.takeIf { it.isNotEmpty() }
    }

    companion object
}
