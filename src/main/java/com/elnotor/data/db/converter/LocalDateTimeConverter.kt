package com.elnotor.data.db.converter

import androidx.room.TypeConverter
import tech.torravel.fitapps_core.extention.DateConvertUtils
import java.time.LocalDateTime

/**
 * A date-time is stored as a DateConvertUtils timestamp; null stays null. The DAOs call it under
 * several names, all of them this one pair of conversions.
 */
class LocalDateTimeConverter {
    fun toLocalDateTime(value: Long?): LocalDateTime? = fromTimestamp(value)

    fun dateTimeToLong(dateTime: LocalDateTime?): Long? = toTimestamp(dateTime)

    fun longToDateTime(value: Long?): LocalDateTime? = fromTimestamp(value)

    companion object {
        @TypeConverter
        @JvmStatic
        fun toTimestamp(dateTime: LocalDateTime?): Long? =
            dateTime?.let { DateConvertUtils.localDateTimeToTimestamp(it) }

        @TypeConverter
        @JvmStatic
        fun fromTimestamp(value: Long?): LocalDateTime? =
            value?.let { DateConvertUtils.timestampToLocalDateTime(it) }

        @JvmStatic
        fun fromDateTime(dateTime: LocalDateTime?): Long? = toTimestamp(dateTime)

        @JvmStatic
        fun toDateTime(value: Long?): LocalDateTime? = fromTimestamp(value)
    }
}
