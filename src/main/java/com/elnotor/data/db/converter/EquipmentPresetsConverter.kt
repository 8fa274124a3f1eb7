package com.elnotor.data.db.converter

import androidx.room.TypeConverter
import com.elnotor.domain.model.enums.EquipmentPreset

/**
 * Presets are stored as their keys joined by commas. An empty list is stored as null.
 */
class EquipmentPresetsConverter {
    @TypeConverter
    fun toEquipmentPresets(data: String?): List<EquipmentPreset>? =
        data?.split(DELIMITER)?.mapNotNull { key -> EquipmentPreset.entries.find { it.key == key } }

    @TypeConverter
    fun fromEquipmentPresets(presets: List<EquipmentPreset>?): String? =
        presets?.joinToString(DELIMITER) { it.key }?.takeIf { it.isNotEmpty() }

    private companion object {
        const val DELIMITER = ","
    }
}
