package com.elnotor.data.db.converter

import androidx.room.TypeConverter
import com.elnotor.domain.model.enums.AudioTrackCategory

/**
 * category_name holds the category's apiKey; an unknown key reads back as null.
 */
class AudioTrackCategoryConverter {
    @TypeConverter
    fun fromCategory(category: AudioTrackCategory?): String? = category?.apiKey

    @TypeConverter
    fun toCategory(value: String?): AudioTrackCategory? =
        value?.let { key -> AudioTrackCategory.entries.find { it.apiKey == key } }
}
