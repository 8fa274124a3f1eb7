/*
 * Wraps a fixed EquipsRowContent call as a function of a Composer and an Int, and invoke leaves
 * both parameters unused. Fields are forwarded in declaration order. selected and enabled share
 * one type, and so do onClick and onLongClick. A positional swap of either pair at construction
 * still compiles but changes how the row behaves.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.elnotor.ui.workout.builder.equipments.EquipmentModel

private class EquipsRowComposable(
    private val equipment: EquipmentModel,
    private val selected: Boolean,
    private val shape: Shape,
    private val enabled: Boolean,
    private val onClick: (EquipmentModel) -> Unit,
    private val onLongClick: (EquipmentModel) -> Unit,
    private val modifier: Modifier,
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        EquipsRowContent(equipment, selected, shape, enabled, onClick, onLongClick, modifier)
    }
}
