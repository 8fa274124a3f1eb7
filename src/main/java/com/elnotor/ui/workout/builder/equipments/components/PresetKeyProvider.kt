/*
 * Builds a list key from hash code, underscore and index: hash 42 at index 3 gives "42_3".
 */
package com.elnotor.ui.workout.builder.equipments.components

import com.elnotor.domain.model.enums.EquipmentPreset

internal object PresetKeyProvider : Function2<Int, EquipmentPreset, String> {
    override fun invoke(index: Int, preset: EquipmentPreset): String = "${preset.hashCode()}_$index"
}
