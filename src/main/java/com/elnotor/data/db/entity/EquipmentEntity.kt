/*
 * Room row for an equipment item that turns into the UI EquipmentModel. Enum-typed and list
 * columns go through type conversion for storage. Target areas and the group are kept as raw keys
 * and only resolved when the model is built. Target area keys that findByKey cannot resolve are
 * dropped by mapNotNull rather than failing the conversion.
 */
package com.elnotor.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.elnotor.domain.model.enums.EquipmentCategory
import com.elnotor.domain.model.enums.EquipmentGroup
import com.elnotor.domain.model.enums.EquipmentPreset
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.ui.workout.builder.equipments.EquipmentModel

/**
 * The property equipmentId is stored in the column named id, and that column name is what
 * primaryKeys refers to.
 */
@Entity(primaryKeys = ["id"])
@TypeConverters
data class EquipmentEntity(
    @ColumnInfo(name = "id")
    val equipmentId: Int,
    val systemName: String,
    val name: String,
    val nameEng: String,
    val category: EquipmentCategory,
    val preview: String,
    val targetAreas: List<String>,
    val equipmentPresets: List<EquipmentPreset>,
    val equipmentGroup: String,
    val isSelected: Boolean
) {

    companion object

    /**
     * The group is stored as a raw key string and resolved through EquipmentGroup.findByKey. The
     * target areas are stored as keys and resolved through TargetArea.findByKey.
     */
    fun toEquipmentModel() =
        EquipmentModel(
            id = equipmentId,
            systemName = systemName,
            name = name,
            nameEng = nameEng,
            targetAreas = targetAreas.mapNotNull { TargetArea.findByKey(it) },
            category = category,
            equipmentPresets = equipmentPresets,
            preview = preview,
            equipmentGroup = EquipmentGroup.findByKey(equipmentGroup),
            isSelected = isSelected
        )
}
