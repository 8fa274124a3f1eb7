/*
 * Binds one EquipmentModel to a click handler, turning it into a no-argument callback that calls
 * onClick with that equipment.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.runtime.Immutable
import com.elnotor.ui.workout.builder.equipments.EquipmentModel

@Immutable
private class SelectedRowItemClick(
    private val onClick: (EquipmentModel) -> Unit,
    private val equipment: EquipmentModel,
) : () -> Unit {
    override fun invoke() {
        onClick(equipment)
    }
}
