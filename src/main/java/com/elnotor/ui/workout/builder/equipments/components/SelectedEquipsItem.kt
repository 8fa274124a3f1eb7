/*
 * Wraps the SelectedEquips block as the body of a single lazy-list item. It holds the equipment
 * list and both callbacks, and invoke hands them on unchanged each time it is composed.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.elnotor.ui.workout.builder.equipments.EquipmentModel

import kotlinx.collections.immutable.ImmutableList

internal class SelectedEquipsItem(
    private val equipments: ImmutableList<EquipmentModel>,
    private val onItemClick: (EquipmentModel) -> Unit,
    private val onRetry: () -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        SelectedEquips(
            equipments = equipments,
            onItemClick = onItemClick,
            onRetry = onRetry
        )
    }
}
