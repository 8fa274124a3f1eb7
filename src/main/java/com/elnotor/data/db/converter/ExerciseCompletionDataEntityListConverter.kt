package com.elnotor.data.db.converter

import androidx.room.TypeConverter
import com.elnotor.data.db.entity.ExerciseCompletionDataEntity
import com.elnotor.serialization.AppJson
import kotlinx.serialization.builtins.ListSerializer

/**
 * exercise_data holds the list as JSON, written by DeferredWorkoutCompletionDao_Impl with the
 * same serializer. Empty or malformed text reads back as an empty list.
 */
class ExerciseCompletionDataEntityListConverter {
    @TypeConverter
    fun fromString(value: String): List<ExerciseCompletionDataEntity> {
        if (value.isEmpty()) return emptyList()
        return try {
            AppJson.decodeFromString(ListSerializer(ExerciseCompletionDataEntity.serializer()), value)
        } catch (e: Exception) {
            emptyList()
        }
    }

    @TypeConverter
    fun toString(list: List<ExerciseCompletionDataEntity>): String =
        AppJson.encodeToString(ListSerializer(ExerciseCompletionDataEntity.serializer()), list)
}
