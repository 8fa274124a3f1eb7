/*
 * Draws one equipment row of a lazy list from its index, working out whether it is selected, its
 * corner shape and its divider. The list and selection are held as fields, and invoke runs once
 * per row with the index the list supplies.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.elnotor.ui.workout.builder.equipments.EquipmentModel

import kotlinx.collections.immutable.ImmutableList

class EquipsItemContent(
    private val equipments: List<EquipmentModel>,
    private val selectedEquipments: ImmutableList<EquipmentModel>,
    private val categories: ImmutableList<EquipmentTypeCategory>,
    private val onToggleClick: (EquipmentModel) -> Unit,
    private val onInfoClick: (EquipmentModel) -> Unit,
    private val modifier: Modifier
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside the list throws here, so the list must give this class the same list
        // its item count came from.
        val equip = equipments[index]

        // The selected flag is cached per list and item, and contains relies on EquipmentModel
        // equality.
        val selected by remember(selectedEquipments, equip) {
            derivedStateOf { selectedEquipments.contains(equip) }
        }

        // No divider on the last equipment row.
        val shouldShowDivider = index < equipments.lastIndex

        EquipsRowContent(
            equip = equip,
            selected = selected,
            rowShape = when {
                // For example, with three rows index 0 gets TopCornerShape, 1 gets RectangleShape
                // and 2 gets BottomCornerShape. A single row gets DefaultCornerShape, because it
                // is both first and last.
                equipments.size == 1 -> DefaultCornerShape
                index == 0 -> TopCornerShape
                index == equipments.lastIndex -> BottomCornerShape
                else -> RectangleShape
            },
            withBottomDivider = shouldShowDivider,
            onToggleClick = onToggleClick,
            onInfoClick = onInfoClick,
            modifier = modifier
        )
    }

}
