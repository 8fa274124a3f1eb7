package com.elnotor.data.db.entity

import androidx.room.Entity
import androidx.room.TypeConverters
import com.elnotor.domain.model.enums.EquipmentCategory
import com.elnotor.domain.model.enums.EquipmentGroup
import com.elnotor.ui.workout.builder.equipments.EquipmentModel

@Entity(primaryKeys = ["id"])
@TypeConverters
data class EquipmentEntity(
    val id: Int,
    val systemName: String,
    val name: String,
    val nameEng: String,
    val category: EquipmentCategory,
    val preview: String,
    val targetAreas: List<String>,
    val equipmentPresets: List<String>,
    val equipmentGroup: String,
    val isSelected: Boolean
) {

    /**
     * This empty companion lets extension functions be called as EquipmentEntity.name.
     */
    companion object

    /**
     * The group is stored as a raw key string and resolved through EquipmentGroup.fromKey. The
     * preview column becomes previewUrl.
     */
    fun toEquipmentModel() =
        EquipmentModel(
            id = id,
            systemName = systemName,
            name = name,
            nameEng = nameEng,
            targetAreas = targetAreas,
            equipmentCategory = category,
            equipmentPresets = equipmentPresets,
            previewUrl = preview,
            equipmentGroup = EquipmentGroup.fromKey(equipmentGroup),
            isSelected = isSelected
        )
}
