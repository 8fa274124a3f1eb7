/*
 * Wraps a fixed EquipInfo call as a function of a Composer and an Int, and invoke leaves both
 * parameters unused. Fields are passed in constructor order. onSelect and onInfoClick share one
 * type, so swapping them when constructing compiles but reroutes both callbacks.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.elnotor.ui.workout.builder.equipments.EquipmentModel

private class EquipInfoComposable(
    private val equipment: EquipmentModel,
    private val selected: Boolean,
    private val onSelect: (EquipmentModel) -> Unit,
    private val onInfoClick: (EquipmentModel) -> Unit,
    private val modifier: Modifier,
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        EquipInfo(equipment, selected, onSelect, onInfoClick, modifier)
    }
}
