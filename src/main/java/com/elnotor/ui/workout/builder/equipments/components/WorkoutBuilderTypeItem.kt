/*
 * Wraps WorkoutBuilderTypeBlock as the body of a single lazy-list item. It stores the categories,
 * the enabled and expanded flags, the preset, the method and the event callback, and passes them
 * on when composed.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.elnotor.domain.model.enums.EquipmentPreset
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import com.elnotor.ui.workout.builder.model.UiEvent

import kotlinx.collections.immutable.ImmutableList

internal class WorkoutBuilderTypeItem(
    private val equipments: ImmutableList<EquipmentModel>,
    private val categories: ImmutableList<EquipmentTypeCategory>,
    private val isEnabled: Boolean,
    private val preset: EquipmentPreset,
    private val method: WorkoutMethod,
    private val isExpanded: Boolean,
    private val onEvent: (UiEvent) -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only whether the equipment list is empty reaches the block, so what the list holds does
        // not change what is passed on.
        WorkoutBuilderTypeBlock(categories, equipments.isEmpty(), isEnabled, preset, method, isExpanded, onEvent)
    }
}
