package com.elnotor.data.db.converter

import androidx.room.TypeConverter
import tech.torravel.fitapps_core.extention.DateConvertUtils
import java.time.LocalDate

/**
 * A date is stored as the timestamp of its start of day through DateConvertUtils; null stays
 * null.
 */
class LocalDateConverter {
    @TypeConverter
    fun dateToLong(date: LocalDate?): Long? = date?.let { DateConvertUtils.localDateToTimestamp(it) }

    @TypeConverter
    fun longToDate(value: Long?): LocalDate? =
        value?.let { DateConvertUtils.timestampToLocalDateTime(it).toLocalDate() }
}
