/*
 * Room type converters that store a list of strings as one comma-joined text column and split it
 * back into a list on read.
 */
package tech.torravel.fitapps_database_helper.converter

import androidx.room.TypeConverter

class StringListConverter {
    companion object {
        @TypeConverter
        @JvmStatic
        fun fromCsv(value: String?): List<String>? = value?.split(",")?.toList()

        @TypeConverter
        @JvmStatic
        fun toCsv(list: List<String>?): String? {
            // An empty list joins to an empty string, which takeIf turns into null, so it is
            // stored as NULL and reads back as null rather than as an empty list.
            return list
                ?.joinToString(",") { it }
                ?.takeIf { it.isNotEmpty() }
        }
    }
}
