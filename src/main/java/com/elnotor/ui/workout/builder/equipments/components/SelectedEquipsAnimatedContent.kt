/*
 * Renders the selected-equipment section: a title with the selected count and a clear action, then
 * a horizontal row with one SelectedRowItem per selected equipment. Content is an
 * AnimatedVisibilityScope extension, so the owner builds an instance with the list and callbacks
 * and calls Content from inside an animated visibility block.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import kotlinx.collections.immutable.ImmutableList

@Immutable
internal class SelectedEquipsAnimatedContent(
    private val modifier: Modifier,
    private val selectedEquips: ImmutableList<EquipmentModel>,
    private val onClearClick: () -> Unit,
    private val onItemClick: (EquipmentModel) -> Unit,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Column(
            modifier = modifier,
        ) {
            TitleSelected(
                selectedCount = selectedEquips.size,
                onClearClick = onClearClick,
            )

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Keys join id and index, so an id listed twice still gets distinct keys. For
                // example, id 7 at indexes 0 and 2 gives 7_0 and 7_2. A shift in position also
                // changes an item's key.
                itemsIndexed(
                    items = selectedEquips,
                    key = { index, item -> "${item.id}_${index}" },
                ) { _, equipment ->
                    SelectedRowItem(equipment, onItemClick)
                }
            }
        }
    }
}
