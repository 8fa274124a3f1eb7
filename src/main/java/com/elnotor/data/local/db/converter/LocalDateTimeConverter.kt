/*
 * Converts LocalDateTime to and from a Long timestamp column through DateConvertUtils, passing
 * null through in both directions.
 */
package com.elnotor.data.local.db.converter

import androidx.room.TypeConverter
import tech.torravel.fitapps_core.extention.DateConvertUtils
import java.time.LocalDateTime

class LocalDateTimeConverter {
    @TypeConverter
    fun toLocalDateTime(l: Long?): LocalDateTime? {
        // Reading relies on the column holding a value that the matching localDateTimeToTimestamp
        // call produced.
        return l?.let { DateConvertUtils.timestampToLocalDateTime(it) }
    }

    @TypeConverter
    fun fromLocalDateTime(time: LocalDateTime?): Long? {
        return time?.let { DateConvertUtils.localDateTimeToTimestamp(it) }
    }
}
