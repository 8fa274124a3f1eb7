/*
 * Reads a JSON text column into a list of ExerciseCompletionDataEntity using the shared AppJson
 * settings, never returning null.
 */
package com.elnotor.data.local.db.converter

import androidx.room.TypeConverter
import com.elnotor.data.db.entity.ExerciseCompletionDataEntity
import com.elnotor.serialization.AppJson
import kotlinx.serialization.decodeFromString

class ExerciseCompletionDataEntityListConverter {

    @TypeConverter
    fun toCompletionDataList(value: String): List<ExerciseCompletionDataEntity> {
        // Empty text returns an empty list without calling the decoder.
        if (value.isEmpty()) return emptyList()
        // Malformed or null JSON falls back to an empty list
        return try {
            AppJson.decodeFromString<List<ExerciseCompletionDataEntity>?>(value)
        } catch (e: Exception) {
            null
        } ?: emptyList()
    }
}
