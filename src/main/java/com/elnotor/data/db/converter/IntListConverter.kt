package com.elnotor.data.db.converter

import androidx.room.TypeConverter

/**
 * Int lists are stored joined by ';'. An empty list is stored as null, so reading never splits an
 * empty string.
 */
class IntListConverter {
    @TypeConverter
    fun fromString(data: String?): List<Int>? = toList(data)

    @TypeConverter
    fun toDelimitedString(list: List<Int>?): String? = fromList(list)

    companion object {
        @JvmStatic
        fun toList(data: String?): List<Int>? = data?.split(DELIMITER)?.map { it.toInt() }

        @JvmStatic
        fun fromList(list: List<Int>?): String? = list?.joinToString(DELIMITER)?.takeIf { it.isNotEmpty() }

        private const val DELIMITER = ";"
    }
}
