package com.elnotor.data.db.converter

import androidx.room.TypeConverter

/**
 * Int lists are stored joined by ';'. An empty list is stored as an empty string (columns such as a
 * completion's exercises are NOT NULL), which reads back as an empty list.
 */
class IntListConverter {
    @TypeConverter
    fun fromString(data: String?): List<Int>? = toList(data)

    @TypeConverter
    fun toDelimitedString(list: List<Int>?): String? = fromList(list)

    companion object {
        @JvmStatic
        fun toList(data: String?): List<Int>? = data?.split(DELIMITER)?.filter { it.isNotEmpty() }?.map { it.toInt() }

        @JvmStatic
        fun fromList(list: List<Int>?): String? = list?.joinToString(DELIMITER)

        private const val DELIMITER = ";"
    }
}
