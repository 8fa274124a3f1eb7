/*
 * Turns a stored equipment entity, wrapped in EquipmentEntityParam, into the EquipmentModel used
 * by the workout builder, copying fields one-to-one and rebuilding the group from its stored key.
 */
package com.elnotor.data.local.db.mapper

import com.elnotor.domain.model.enums.EquipmentGroup
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import tech.torravel.fitapps_arch.mapper.Mapper

class EquipEntityMapper : Mapper<EquipmentEntityParam, EquipmentModel> {
    override fun map(from: EquipmentEntityParam): EquipmentModel =
        with(from.equip) {
            // This is the reverse of EquipmentEntityMapper, which stores only group.key. The group
            // survives a save and load only as far as EquipmentGroup.fromKey maps that key back to
            // the same group.
            EquipmentModel(
                id = id,
                name = name,
                shortName = shortName,
                description = description,
                tags = tags,
                category = category,
                features = features,
                key = key,
                group = EquipmentGroup.fromKey(groupKey),
                isPremium = isPremium
            )
        }
}
