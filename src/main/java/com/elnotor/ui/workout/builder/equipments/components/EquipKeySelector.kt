/*
 * Maps an equipment row to its typeKey for use as a list key, ignoring the index.
 */
package com.elnotor.ui.workout.builder.equipments.components

import com.elnotor.ui.workout.builder.equipments.EquipmentModel

internal object EquipKeySelector : (Int, EquipmentModel) -> Any {
    override fun invoke(index: Int, item: EquipmentModel) = item.typeKey
}
