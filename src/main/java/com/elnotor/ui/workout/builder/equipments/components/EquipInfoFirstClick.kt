/*
 * Binds one equipment item to onSelect; each no-argument invoke forwards that same item to the
 * callback.
 */
package com.elnotor.ui.workout.builder.equipments.components

import com.elnotor.ui.workout.builder.equipments.EquipmentModel

private class EquipInfoFirstClick(
    private val onSelect: (EquipmentModel) -> Unit,
    private val equipment: EquipmentModel,
) : Function0<Unit> {
    override fun invoke() {
        onSelect(equipment)
    }
}
