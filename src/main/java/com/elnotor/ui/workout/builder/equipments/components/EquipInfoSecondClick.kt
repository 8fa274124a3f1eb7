/*
 * Works like EquipInfoFirstClick: a no-argument function value that calls onSelect with the
 * equipment fixed at construction.
 */
package com.elnotor.ui.workout.builder.equipments.components

import com.elnotor.ui.workout.builder.equipments.EquipmentModel

private class EquipInfoSecondClick(
    private val onSelect: (EquipmentModel) -> Unit,
    private val equipment: EquipmentModel,
) : Function0<Unit> {
    override fun invoke() {
        onSelect(equipment)
    }
}
