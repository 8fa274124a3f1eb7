/*
 * Supplies the equipment preset list as reusable LazyListScope content: invoking it with a scope
 * adds one PresetRowItem per preset and forwards each click to onPresetClick.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Immutable
import com.elnotor.domain.model.enums.EquipmentPreset
import kotlinx.collections.immutable.ImmutableList

@Immutable
internal class PresetsRowContent(
    private val presets: ImmutableList<EquipmentPreset>,
    private val selectedPreset: EquipmentPreset,
    private val showNoEquipment: Boolean,
    private val onPresetClick: (EquipmentPreset) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) = with(scope) {
        // A preset is marked selected when it equals selectedPreset, or when it is NO_EQUIPMENT
        // and showNoEquipment is true, so two rows can be selected at once.
        itemsIndexed(
            items = presets,
        ) { _, preset ->
            PresetRowItem(
                preset = preset,
                selected = preset == selectedPreset ||
                        (showNoEquipment && preset == EquipmentPreset.NO_EQUIPMENT),
                onPresetClick = onPresetClick,
            )
        }
    }
}
