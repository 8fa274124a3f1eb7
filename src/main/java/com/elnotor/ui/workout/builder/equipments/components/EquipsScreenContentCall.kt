/*
 * Captures a full set of EquipsScreenContent arguments, modifier included, and replays them as a
 * function of a Composer and an Int. The call can then be passed around as composable content.
 * Every run renders with the values fixed at construction, so new inputs require a new instance.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.enums.EquipmentPreset
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import kotlinx.collections.immutable.ImmutableList

/**
 * The fields match the names used in the call below, and unlike EquipsScreenContentBody this class
 * also carries a modifier. Its three Booleans and several same-typed callbacks can be swapped by
 * positional construction without a compile error.
 */
private class EquipsScreenContentCall(
    private val state: ContentState,
    private val method: WorkoutMethod?,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val onBack: () -> Unit,
    private val equipments: ImmutableList<EquipmentModel>,
    private val selectedEquipments: ImmutableList<EquipmentModel>,
    private val preset: EquipmentPreset,
    private val onEquipmentClick: (EquipmentModel) -> Unit,
    private val onPresetClick: (EquipmentPreset) -> Unit,
    private val onPresetSelected: (EquipmentPreset) -> Unit,
    private val onRetry: () -> Unit,
    private val onMethodSelect: (WorkoutMethod) -> Unit,
    private val onContinue: (WorkoutMethod) -> Unit,
    private val loading: Boolean,
    private val modifier: Modifier,
    private val onDismiss: () -> Unit,
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        // Named arguments bind each field to its matching parameter, whatever order the
        // constructor or EquipsScreenContent declares. Both invoke parameters stay unused.
        EquipsScreenContent(
            state = state,
            method = method,
            selected = selected,
            enabled = enabled,
            onBack = onBack,
            equipments = equipments,
            selectedEquipments = selectedEquipments,
            preset = preset,
            onEquipmentClick = onEquipmentClick,
            onPresetClick = onPresetClick,
            onPresetSelected = onPresetSelected,
            onRetry = onRetry,
            onMethodSelect = onMethodSelect,
            onContinue = onContinue,
            loading = loading,
            modifier = modifier,
            onDismiss = onDismiss,
        )
    }
}
