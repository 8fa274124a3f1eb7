package com.elnotor.data.db.converter

import androidx.room.TypeConverter
import com.elnotor.serialization.AppJson
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * A string map is stored as one JSON object, the form UserDao_Impl decodes the analytics column
 * from. Null stays null both ways.
 */
class EntityStringMapTypeConverter {
    companion object {
        private val serializer = MapSerializer(String.serializer(), String.serializer().nullable)

        @TypeConverter
        @JvmStatic
        fun fromMap(map: Map<String, String?>?): String? = map?.let { AppJson.encodeToString(serializer, it) }

        @TypeConverter
        @JvmStatic
        fun toMap(value: String?): Map<String, String?>? = value?.let { AppJson.decodeFromString(serializer, it) }
    }
}
