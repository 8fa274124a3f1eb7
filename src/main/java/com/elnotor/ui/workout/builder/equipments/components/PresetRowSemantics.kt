/*
 * Sets a row's semantics. The test tag is the preset's key, and the selected property mirrors the
 * stored flag, so tests can find the row and accessibility services can read its selection.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.testTag
import com.elnotor.domain.model.enums.EquipmentPreset

private class PresetRowSemantics(
    private val preset: EquipmentPreset,
    private val selected: Boolean,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = preset.key
        receiver.selected = selected
    }
}
