/*
 * Turns a selection into a request that lists each systemName in list order, always allows
 * bodyweight and applies no presets.
 */
package com.elnotor.ui.workout.builder.equipments

import com.elnotor.data.network.model.EquipmentSelectionRequestApiModel

fun List<EquipmentModel>.toRequestApiModel() = EquipmentSelectionRequestApiModel(
    appliedPresets = null,
    equipments = this.map { it.systemName },
    allowsBodyweight = true
)
