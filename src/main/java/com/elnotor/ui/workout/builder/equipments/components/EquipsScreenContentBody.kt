/*
 * Holds every input of the equipment screen and, when invoked as composable content, chooses what
 * to show from the ContentState. Only the Success branch uses the lists, preset, method, flags and
 * most callbacks. That branch takes the preset list from the state itself rather than from a
 * field. The Error and InProgress branches receive onBack alone, as their close action.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.enums.EquipmentPreset
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import kotlinx.collections.immutable.ImmutableList

/**
 * The constructor order differs from EquipsScreenContentCall, and many fields share a type. There
 * are three Booleans and three no-argument callbacks, plus pairs taking EquipmentPreset or
 * WorkoutMethod. Named arguments at construction keep them from swapping silently.
 */
private class EquipsScreenContentBody(
    private val state: ContentState,
    private val equipments: ImmutableList<EquipmentModel>,
    private val selectedEquipments: ImmutableList<EquipmentModel>,
    private val preset: EquipmentPreset,
    private val onBack: () -> Unit,
    private val method: WorkoutMethod?,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val onEquipmentClick: (EquipmentModel) -> Unit,
    private val onPresetClick: (EquipmentPreset) -> Unit,
    private val onPresetSelected: (EquipmentPreset) -> Unit,
    private val onRetry: () -> Unit,
    private val onMethodSelect: (WorkoutMethod) -> Unit,
    private val onContinue: (WorkoutMethod) -> Unit,
    private val loading: Boolean,
    private val onDismiss: () -> Unit,
) : Function2<Composer?, Int, Unit> {
    /**
     * Because state is a private val, each is-check smart-casts it, which lets the Success branch
     * read state.presets directly. invoke leaves its Composer and Int parameters unused.
     */
    @Composable
    override fun invoke(p1: Composer?, p2: Int) {
        // Error and InProgress show fixed containers whose only callback is the toolbar close, so
        // onRetry is reachable here only through SuccessContainer. Any other state renders nothing.
        when (state) {
            is ContentState.Success -> SuccessContainer(
                presets = state.presets,
                equipments = equipments,
                selectedEquipments = selectedEquipments,
                preset = preset,
                onBack = onBack,
                method = method,
                selected = selected,
                enabled = enabled,
                onEquipmentClick = onEquipmentClick,
                onPresetClick = onPresetClick,
                onPresetSelected = onPresetSelected,
                onRetry = onRetry,
                onMethodSelect = onMethodSelect,
                onContinue = onContinue,
                loading = loading,
                onDismiss = onDismiss,
            )

            is ContentState.Error -> ErrorContainer(onCloseScreen = onBack)
            is ContentState.InProgress -> ProgressContainer(onCloseScreen = onBack)
            else -> {}
        }
    }
}
