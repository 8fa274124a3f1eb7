/*
 * Room turns WorkoutSource values into text and back through this pair of methods.
 */
package com.elnotor.data.db.converter

import androidx.room.TypeConverter
import com.elnotor.domain.model.enums.workout.WorkoutSource

/**
 * workout_source holds the constant's name.
 */
class WorkoutSourceConverter {
    @TypeConverter
    fun fromWorkoutSource(source: WorkoutSource): String = source.name

    /**
     * valueOf throws IllegalArgumentException for a stored name that no constant has.
     */
    @TypeConverter
    fun toWorkoutSource(name: String): WorkoutSource = WorkoutSource.valueOf(name)
}
