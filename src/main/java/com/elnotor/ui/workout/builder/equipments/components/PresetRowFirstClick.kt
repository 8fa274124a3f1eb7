/*
 * Binds one preset to onSelect; each no-argument invoke reports that same preset to the callback.
 */
package com.elnotor.ui.workout.builder.equipments.components

import com.elnotor.domain.model.enums.EquipmentPreset

private class PresetRowFirstClick(
    private val onSelect: (EquipmentPreset) -> Unit,
    private val preset: EquipmentPreset,
) : Function0<Unit> {
    override fun invoke() {
        onSelect(preset)
    }
}
