package com.elnotor.data.db.entity

import androidx.room.TypeConverter
import com.elnotor.data.db.converter.EntityStringMapTypeConverter
import com.elnotor.data.db.converter.IntListConverter
import com.elnotor.data.db.converter.LocalDateTimeConverter
import com.elnotor.data.db.converter.ProblemZonesConverter
import java.time.LocalDateTime

/**
 * The users table's list, map and date columns, in the forms UserDao_Impl reads and writes:
 * string lists joined by commas, workout days joined by ';', analytics as a JSON object and
 * createdAt as a timestamp.
 */
class UserConverters {
    @TypeConverter
    fun fromStringList(list: List<String>?): String? = ProblemZonesConverter.fromList(list)

    @TypeConverter
    fun toStringList(data: String?): List<String>? = ProblemZonesConverter.toList(data)

    @TypeConverter
    fun fromIntList(list: List<Int>?): String? = IntListConverter.fromList(list)

    @TypeConverter
    fun toIntList(data: String?): List<Int>? = IntListConverter.toList(data)

    @TypeConverter
    fun fromMap(map: Map<String, String?>?): String? = EntityStringMapTypeConverter.fromMap(map)

    @TypeConverter
    fun toMap(value: String?): Map<String, String?>? = EntityStringMapTypeConverter.toMap(value)

    @TypeConverter
    fun fromDateTime(dateTime: LocalDateTime?): Long? = LocalDateTimeConverter.toTimestamp(dateTime)

    @TypeConverter
    fun toDateTime(value: Long?): LocalDateTime? = LocalDateTimeConverter.fromTimestamp(value)
}
