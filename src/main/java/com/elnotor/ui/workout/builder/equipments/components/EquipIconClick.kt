/*
 * Binds one equipment item to a selection callback; calling invoke with no arguments passes that
 * item to onSelect.
 */
package com.elnotor.ui.workout.builder.equipments.components

import com.elnotor.ui.workout.builder.equipments.EquipmentModel

private class EquipIconClick(
    private val onSelect: (EquipmentModel) -> Unit,
    private val equipment: EquipmentModel,
) : Function0<Unit> {
    override fun invoke() {
        onSelect(equipment)
    }
}
