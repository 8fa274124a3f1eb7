package com.elnotor.data.db.entity

import androidx.room.TypeConverter
import java.time.LocalDate

/**
 * A progress point's date is stored as its epoch day.
 */
class UserProgressConverters {
    @TypeConverter
    fun fromDate(date: LocalDate?): Long? = date?.toEpochDay()

    @TypeConverter
    fun toDate(value: Long?): LocalDate? = value?.let(LocalDate::ofEpochDay)
}
