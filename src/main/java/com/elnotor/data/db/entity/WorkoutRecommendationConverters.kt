package com.elnotor.data.db.entity

import androidx.room.TypeConverter
import tech.torravel.fitapps_database_helper.converter.StringListConverter

/**
 * Target areas and backend equipment are stored as comma-joined strings, as
 * WorkoutRecommendationDao_Impl writes them.
 */
class WorkoutRecommendationConverters {
    @TypeConverter
    fun fromList(list: List<String>?): String? = StringListConverter.toCsv(list)

    @TypeConverter
    fun toList(value: String?): List<String>? = StringListConverter.fromCsv(value)
}
