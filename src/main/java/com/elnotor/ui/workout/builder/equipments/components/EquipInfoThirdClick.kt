/*
 * Holds onSelect and one equipment item; each invoke passes that stored item to onSelect, the same
 * as the other EquipInfo click classes.
 */
package com.elnotor.ui.workout.builder.equipments.components

import com.elnotor.ui.workout.builder.equipments.EquipmentModel

private class EquipInfoThirdClick(
    private val onSelect: (EquipmentModel) -> Unit,
    private val equipment: EquipmentModel,
) : Function0<Unit> {
    override fun invoke() {
        onSelect(equipment)
    }
}
