/*
 * Room writes a WorkoutTypeData as text and finds it again by that key.
 */
package com.elnotor.data.db.converter

import androidx.room.TypeConverter
import com.elnotor.domain.model.enums.WorkoutTypeData

/**
 * workout_type holds the type's nameKey.
 */
class WorkoutTypeConverter {
    @TypeConverter
    fun fromWorkoutType(type: WorkoutTypeData): String = type.nameKey

    /**
     * A key that no entry has reads back as null.
     */
    @TypeConverter
    fun toWorkoutType(nameKey: String): WorkoutTypeData? = WorkoutTypeData.entries.find { it.nameKey == nameKey }
}
