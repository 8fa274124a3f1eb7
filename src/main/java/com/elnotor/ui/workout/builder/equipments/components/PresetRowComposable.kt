/*
 * Wraps a fixed PresetRowItem call as a function of a Composer and an Int. invoke leaves both
 * parameters unused and forwards preset, selected flag, onSelect and modifier in that order.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.elnotor.domain.model.enums.EquipmentPreset

private class PresetRowComposable(
    private val preset: EquipmentPreset,
    private val selected: Boolean,
    private val onSelect: (EquipmentPreset) -> Unit,
    private val modifier: Modifier,
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        PresetRowItem(preset, selected, onSelect, modifier)
    }
}
