/*
 * Room type converters that map nullable LocalDate values to Long columns and back through
 * DateConvertUtils, passing null straight through in both directions.
 */
package tech.torravel.fitapps_database_helper.converter

import androidx.room.TypeConverter
import java.time.LocalDate
import tech.torravel.fitapps_core.extention.DateConvertUtils

@Suppress("UNUSED")
object LocalDateToLongConverter {
    @TypeConverter
    fun toLong(date: LocalDate?): Long? = date?.let { DateConvertUtils.localDateToLong(date) }

    @TypeConverter
    fun toLocalDate(value: Long?): LocalDate? = value?.let { DateConvertUtils.longToLocalDate(value) }
}
