/*
 * A checked-change callback that ignores the new checked value and always reports its preset, so
 * unchecking also triggers onSelect.
 */
package com.elnotor.ui.workout.builder.equipments.components

import com.elnotor.domain.model.enums.EquipmentPreset

private class PresetRowSecondClick(
    private val onSelect: (EquipmentPreset) -> Unit,
    private val preset: EquipmentPreset,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        onSelect(preset)
    }
}
