/*
 * Remembers a picker state over items, starting at the selected item's index, with visible count
 * and item height.
 */
package tech.torravel.fitapps_core_compose.ui.value_picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity

@Composable
fun <T> rememberValuePickerState(
    items: List<T>,
    itemToText: (T) -> String = { it.toString() },
    selectedItem: T,
    visibleItemsCount: Int = 4,
    itemHeightDp: Float = 56f
): ValuePickerStateImpl<T> {
    // Yields -1 when selectedItem is not in items, and that goes in as initialIndex.
    val startIndex = remember(items, selectedItem) {
        items.indexOf(selectedItem)
    }
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // Changing only selectedItem or itemToText keeps the old state and its start index.
    return remember(items, visibleItemsCount, itemHeightDp) {
        ValuePickerStateImpl(
            items = items,
            initialIndex = startIndex,
            itemToText = itemToText,
            visibleItemCount = visibleItemsCount,
            itemHeightDp = itemHeightDp,
            density = density,
            scope = scope
        )
    }
}
