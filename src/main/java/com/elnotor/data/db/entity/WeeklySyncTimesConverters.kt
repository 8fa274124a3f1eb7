package com.elnotor.data.db.entity

import androidx.room.TypeConverter
import com.elnotor.data.db.converter.LocalDateTimeConverter
import java.time.LocalDateTime

/**
 * The last sync time of a workout day is stored as a timestamp.
 */
class WeeklySyncTimesConverters {
    @TypeConverter
    fun fromDateTime(dateTime: LocalDateTime?): Long? = LocalDateTimeConverter.toTimestamp(dateTime)

    @TypeConverter
    fun toDateTime(value: Long?): LocalDateTime? = LocalDateTimeConverter.fromTimestamp(value)
}
