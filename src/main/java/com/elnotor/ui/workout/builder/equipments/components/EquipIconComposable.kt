/*
 * Wraps a fixed EquipIcon call as a function of a Composer and an Int. invoke leaves both
 * parameters unused and renders EquipIcon with the stored equipment, selected flag, onSelect and
 * modifier.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.elnotor.ui.workout.builder.equipments.EquipmentModel

private class EquipIconComposable(
    private val equipment: EquipmentModel,
    private val selected: Boolean,
    private val onSelect: (EquipmentModel) -> Unit,
    private val modifier: Modifier,
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        EquipIcon(equipment, selected, onSelect, modifier)
    }
}
