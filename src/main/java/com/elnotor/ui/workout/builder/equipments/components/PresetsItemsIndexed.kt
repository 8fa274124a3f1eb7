package com.elnotor.ui.workout.builder.equipments.components

import com.elnotor.domain.model.enums.EquipmentPreset

/**
 * Maps an item index of the presets list to its key.
 */
class PresetsItemsIndexed(
    private val items: List<EquipmentPreset>,
) : Function1<Int, String> {
    private val keyFunction = PresetKeyProvider

    override fun invoke(index: Int): String {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val preset = items[index]
        return keyFunction(index, preset)
    }
}
