/*
 * Turns an equipment network model into the EquipmentModel used by the workout builder. Each
 * enum-typed field is resolved through that enum's findByKey.
 */
package com.elnotor.domain.mapper

import com.elnotor.data.network.model.EquipmentApiModel
import com.elnotor.domain.model.enums.EquipmentCategory
import com.elnotor.domain.model.enums.EquipmentGroup
import com.elnotor.domain.model.enums.EquipmentPreset
import com.elnotor.domain.model.enums.TargetArea
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import tech.torravel.fitapps_arch.mapper.Mapper

class EquipmentApiMapper : Mapper<EquipmentApiModel, EquipmentModel> {

    override fun map(from: EquipmentApiModel): EquipmentModel {
        // A null systemName, name, nameEng or preview becomes an empty string. Target area keys
        // that TargetArea.findByKey cannot resolve are dropped by mapNotNull. Presets are mapped
        // one-for-one with no filtering, so the list keeps the size of from.presets. Every model
        // built here starts with isSelected false.
        return EquipmentModel(
            id = from.id,
            systemName = from.systemName.orEmpty(),
            name = from.name.orEmpty(),
            nameEng = from.nameEng.orEmpty(),
            targetAreas = from.targetAreas.mapNotNull { TargetArea.findByKey(it) },
            category = EquipmentCategory.findByKey(from.category),
            equipmentPresets = from.presets.map { EquipmentPreset.findByKey(it) },
            preview = from.preview.orEmpty(),
            equipmentGroup = EquipmentGroup.findByKey(from.equipmentGroup),
            isSelected = false
        )
    }
}
