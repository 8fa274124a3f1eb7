/*
 * Converts a network equipment model into its database entity. Missing text fields become empty
 * strings, and category, target areas, presets and group are resolved through their enums' key
 * lookups.
 */
package com.elnotor.domain.mapper

import com.elnotor.data.local.db.entity.EquipmentEntity
import com.elnotor.data.network.model.EquipmentApiModel
import com.elnotor.domain.model.enums.EquipmentCategory
import com.elnotor.domain.model.enums.EquipmentGroup
import com.elnotor.domain.model.enums.EquipmentPreset
import com.elnotor.domain.model.enums.TargetArea
import tech.torravel.fitapps_arch.mapper.Mapper

class EquipmentApiToEntityMapper : Mapper<EquipmentApiModel, EquipmentEntity> {
    override fun map(from: EquipmentApiModel): EquipmentEntity {
        // Target-area keys whose lookup yields null are dropped, and group is stored as the
        // resolved enum's key rather than the enum. Entities built here are always marked not
        // custom.
        return EquipmentEntity(
            id = from.id,
            name = from.name ?: "",
            shortName = from.shortName ?: "",
            fullName = from.fullName ?: "",
            category = EquipmentCategory.findByKey(from.category),
            targetAreas = from.targetAreas
                .mapNotNull { TargetArea.findByKey(it) },
            presets = from.presets.map { EquipmentPreset.findByKey(it) },
            imageUrl = from.imageUrl ?: "",
            group = EquipmentGroup.findByKey(from.group).key,
            isCustom = false,
        )
    }
}
