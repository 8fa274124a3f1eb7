/*
 * Renders the equipment screen from fixed sample data, with no live data source. previewComposable
 * builds a Success state that maps two equipment categories to two stub items each. It also builds
 * four common items copied from one stub with distinct type strings, and uses every
 * EquipmentPreset value as the preset list. It passes all of these to EquipsScreenContent with
 * no-op callbacks. A when on the same state then adds an error or progress container, and with the
 * Success value used here neither is drawn. itemComposable separately renders SubTitle inside a
 * lazy-list item scope.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import com.elnotor.data.network.ContentState
import com.elnotor.domain.model.enums.EquipmentCategory
import com.elnotor.domain.model.enums.EquipmentPreset
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import tech.torravel.fitapps_compose_core.extensions.currentIntToDp

/**
 * Typed with a LazyItemScope receiver so it can be passed where a lazy-list item body is expected;
 * it shows only SubTitle and reads no data.
 */
private val itemComposable: @Composable (LazyItemScope.() -> Unit) = {
    SubTitle()
}

/**
 * Each sample item differs from the shared stub only in the fields set on its copy: ids 3 to 6
 * tell the category entries apart, while the common items differ only by type. Setting the state
 * to Error or InProgress draws the matching container after EquipsScreenContent, not in place of
 * it.
 */
private val previewComposable: @Composable () -> Unit = {
    val statusBarHeight = WindowInsets.statusBars.getTop(LocalDensity.current).currentIntToDp()
    val navigationBarHeight = WindowInsets.navigationBars.getBottom(LocalDensity.current).currentIntToDp()
    val preset = EquipmentPreset.GARAGE_GYM
    val equipmentByPreset = EquipmentPreset.values().toList().toImmutableList()
    val commonEquipment = persistentListOf(
        EquipmentModel.stub.copy(
            type = "yoga_mat",
        ),
        EquipmentModel.stub.copy(
            type = "yoga_mat2",
        ),
        EquipmentModel.stub.copy(
            type = "yoga_mat3",
        ),
        EquipmentModel.stub.copy(
            type = "yoga_mat4",
        )
    )
    val isOnlyCommonEnabled = true

    val absEquipment = persistentListOf(
        EquipmentModel.stub.copy(category = EquipmentCategory.ABS_EQUIPMENT, id = 3),
        EquipmentModel.stub.copy(category = EquipmentCategory.ABS_EQUIPMENT, id = 4)
    )
    val freeWeightEquipment = persistentListOf(
        EquipmentModel.stub.copy(category = EquipmentCategory.FREE_WEIGHTS, id = 5),
        EquipmentModel.stub.copy(category = EquipmentCategory.FREE_WEIGHTS, id = 6)
    )

    val equipmentPresentationCategorized: ContentState<PersistentMap<EquipmentCategory, PersistentList<EquipmentModel>>> =
        ContentState.Success(
            persistentMapOf(
                EquipmentCategory.ABS_EQUIPMENT to absEquipment,
                EquipmentCategory.FREE_WEIGHTS to freeWeightEquipment
            )
        )

    val workoutMethod = WorkoutMethod.STRENGTH

    EquipsScreenContent(
        screenState = equipmentPresentationCategorized,
        workoutMethod = workoutMethod,
        noCommon = false,
        noEquips = false,
        onSearchChange = {},
        equipmentByPreset = equipmentByPreset,
        commonEquipment = commonEquipment,
        selectedPreset = preset,
        onStandardEquipmentClick = {},
        onAdditionalEquipmentClick = {},
        onPresetClick = {},
        onExitClick = {},
        onStandardMachineEquipmentChange = {},
        onAdditionalMachineEquipmentChange = {},
        isOnlyCommonEnabled = isOnlyCommonEnabled,
        updateContainerHeight = {},
    )
    when (equipmentPresentationCategorized) {
        is ContentState.Error -> ErrorContainer()
        is ContentState.InProgress -> ProgressContainer()
        else -> {}
    }

}
