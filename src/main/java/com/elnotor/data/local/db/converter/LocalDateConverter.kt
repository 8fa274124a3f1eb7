/*
 * Writes a LocalDate to a Long timestamp column through DateConvertUtils, one-way, with null
 * passed through.
 */
package com.elnotor.data.local.db.converter

import androidx.room.TypeConverter
import tech.torravel.fitapps_core.extention.DateConvertUtils
import java.time.LocalDate

class LocalDateConverter {

    @TypeConverter
    fun fromLocalDate(date: LocalDate?): Long? {
        return date?.let { DateConvertUtils.localDateToTimestamp(it) }
    }
}
