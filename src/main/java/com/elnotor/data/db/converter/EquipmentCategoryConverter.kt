package com.elnotor.data.db.converter

import androidx.room.TypeConverter
import com.elnotor.domain.model.enums.EquipmentCategory

/**
 * The category column holds the category's key; a null column yields null.
 */
class EquipmentCategoryConverter {
    @TypeConverter
    fun toEquipmentCategory(name: String?): EquipmentCategory? =
        name?.let { key -> EquipmentCategory.entries.find { it.key == key } }
}
