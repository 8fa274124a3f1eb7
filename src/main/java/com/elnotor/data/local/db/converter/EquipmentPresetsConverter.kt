/*
 * Stores a list of EquipmentPreset as their keys joined by commas in one text column, and splits
 * them back into presets on read.
 */
package com.elnotor.data.local.db.converter

import androidx.room.TypeConverter
import com.elnotor.domain.model.enums.EquipmentPreset

class EquipmentPresetsConverter {

    @TypeConverter
    fun toEquipmentPresets(data: String?): List<EquipmentPreset>? {
        return data?.split(DELIMITER)?.map { EquipmentPreset.fromKey(it) }?.toList()
    }

    @TypeConverter
    fun fromEquipmentPresets(mediaItems: List<EquipmentPreset>?): String? {
        // An empty list joins to empty text, which takeIf turns into null, so empty and null lists
        // both store null.
        return mediaItems?.map { it.key }?.joinToString(DELIMITER) { it }?.takeIf { it.isNotEmpty() }
    }

    companion object {
        private const val DELIMITER = ","
    }
}
