/*
 * Gives Room a one-way read mapping from a stored key string to EquipmentCategory; a null column
 * stays null.
 */
package com.elnotor.data.local.db.converter

import androidx.room.TypeConverter
import com.elnotor.domain.model.enums.EquipmentCategory

class EquipmentCategoryConverter {
    @TypeConverter
    fun toEquipmentCategory(name: String?): EquipmentCategory? {
        return name?.let { EquipmentCategory.fromKey(it) }
    }
}
