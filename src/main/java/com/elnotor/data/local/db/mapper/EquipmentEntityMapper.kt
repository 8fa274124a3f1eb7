/*
 * Converts an EquipmentModel into an EquipmentEntity for storage, copying each field unchanged
 * except the group enum, which is flattened to its key.
 */
package com.elnotor.data.local.db.mapper

import com.elnotor.data.db.entity.EquipmentEntity
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import tech.torravel.fitapps_arch.mapper.Mapper

class EquipmentEntityMapper : Mapper<EquipmentModel, EquipmentEntity> {
    override fun map(from: EquipmentModel): EquipmentEntity =
        with(from) {
            EquipmentEntity(
                id = id,
                name = name,
                shortName = shortName,
                description = description,
                category = category,
                key = key,
                tags = tags,
                features = features,
                groupKey = group.key,
                isPremium = isPremium
            )
        }
}
