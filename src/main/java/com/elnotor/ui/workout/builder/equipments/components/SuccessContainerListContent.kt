/*
 * Fills a lazy list with the equipment-selection screen. It adds three fixed items first, then a
 * title row and equipment rows for each category. The class holds all state and callbacks and
 * implements a LazyListScope function, so one instance can be passed as list content. Values
 * computed per category, such as the all-selected flag and the bound callbacks, are remembered
 * inside each title item and keyed on the lists they read.
 */
package com.elnotor.ui.workout.builder.equipments.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elnotor.domain.model.enums.EquipmentCategory
import com.elnotor.domain.model.enums.EquipmentPreset
import com.elnotor.domain.model.enums.WorkoutMethod
import com.elnotor.ui.workout.builder.equipments.EquipmentModel
import kotlinx.collections.immutable.ImmutableList

private class SuccessContainerListContent(
    private val equipments: ImmutableList<EquipmentModel>,
    private val selectedEquipments: ImmutableList<EquipmentModel>,
    private val preset: EquipmentPreset?,
    private val categories: ImmutableList<Pair<EquipmentCategory, ImmutableList<EquipmentModel>>>,
    private val method: WorkoutMethod,
    private val showHint: Boolean,
    private val singleSelection: Boolean,
    private val onRemove: (EquipmentModel) -> Unit,
    private val onEquipmentClick: (EquipmentModel) -> Unit,
    private val onEquipmentToggle: (EquipmentModel) -> Unit,
    private val onClear: () -> Unit,
    private val onCategoryToggle: (ImmutableList<EquipmentModel>) -> Unit,
    private val onEquipmentSelect: (ImmutableList<EquipmentModel>) -> Unit,
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyListScope: LazyListScope) {
        content(lazyListScope)
    }

    private fun content(lazyListScope: LazyListScope) {
        // Horizontal padding in dp, applied to category titles and equipment rows.
        val m = 16
        val shape = DefaultCornerShape
        // These fixed string keys keep the three top items stable across recompositions. They
        // cannot clash with the EquipmentCategory keys used for titles.
        lazyListScope.item(key = "subtitle", contentType = null) {
            EquipsScreenListItemsSubTitle()
        }
        lazyListScope.item(key = "wb_type", contentType = null) {
            EquipsScreenListItemsWbType(
                preset = preset,
                singleSelection = singleSelection,
                selectedEquipments = selectedEquipments,
                equipments = equipments,
                method = method,
                showHint = showHint,
                onEquipmentToggle = onEquipmentToggle
            )
        }
        lazyListScope.item(key = "selected_equips", contentType = null) {
            EquipsScreenListItemsSelected(
                selectedEquipments = selectedEquipments,
                onRemove = onRemove,
                onClear = onClear
            )
        }
        // One modifier shared by every category header and equipment row
        val modifier = Modifier.padding(horizontal = m.dp)
        categories.forEach { pair ->
            val (category, items) = pair
            // The category itself is the item key. A category that appears twice in categories
            // would give a duplicate lazy-list key, and Compose rejects that at runtime.
            lazyListScope.item(key = category, contentType = null) {
                val title = category.titleResId
                // Remembered for each pair of selectedEquipments and items. An empty items list
                // gives true, because containsAll on an empty collection is always true.
                val isAllSelected = remember(
                    selectedEquipments,
                    items
                ) { derivedStateOf { selectedEquipments.containsAll(items) } }.value
                // Select-all is shown only for larger categories: with 3 items it is hidden, with
                // 4 it is shown.
                val showSelectAll = items.size >= 4
                // Both callbacks are remembered and bound to this category's items, so the title
                // gets the same lambda instances until the callback or items change.
                val onCategoryToggleClick = remember(onCategoryToggle, items) { { onCategoryToggle(items) } }
                val onSelectAllClick = remember(onEquipmentSelect, items) { { onEquipmentSelect(items) } }
                TitleEquipCategory(
                    titleRes = title,
                    onCategoryToggleClick = onCategoryToggleClick,
                    onSelectAllClick = onSelectAllClick,
                    isAllSelected = isAllSelected,
                    showSelectAll = showSelectAll,
                    modifier = modifier
                )
            }
            // Adds one row per equipment directly after the category title. The key, content type
            // and row content are all built from this category's items.
            lazyListScope.items(
                count = items.size,
                key = EquipsByCategoryKey(items),
                contentType = EquipsByCategoryContentType(items),
                itemContent = EquipsByCategoryItemContent(
                    items,
                    selectedEquipments,
                    items,
                    onRemove,
                    onEquipmentClick,
                    modifier
                )
            )
        }
    }
}
