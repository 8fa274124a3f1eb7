/*
 * Composable factories that remember a ValuePickerStateImpl built with the local density and a
 * composition-bound coroutine scope. The item-based overload resolves the item to an index and
 * defers to the index-based one.
 */
@file:JvmName("ValuePickerStateKt")

package tech.torravel.fitapps_compose_foundation.value_picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun <T> rememberValuePickerState(
    items: List<T>,
    formatter: ((T) -> String)? = { it.toString() },
    selectedItem: T,
    visibleItemCount: Int = 4,
    itemSize: Dp = 56.dp,
): ValuePickerStateImpl<T> {
    // indexOf gives -1 for an absent item; the state clamps that to offset 0, so the first item is
    // shown.
    val selectedItemIndex = remember(items, selectedItem) { items.indexOf(selectedItem) }
    return rememberValuePickerState(
        items = items,
        selectedItemIndex = selectedItemIndex,
        formatter = formatter,
        visibleItemCount = visibleItemCount,
        itemSize = itemSize,
    )
}

@Composable
fun <T> rememberValuePickerState(
    items: List<T>,
    selectedItemIndex: Int,
    formatter: ((T) -> String)? = { it.toString() },
    visibleItemCount: Int = 4,
    itemSize: Dp = 56.dp,
): ValuePickerStateImpl<T> {
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    // Rebuilt when any key changes; formatter and density are not keys, so changing only those
    // keeps the existing state.
    return remember(
        items,
        visibleItemCount,
        itemSize,
        selectedItemIndex,
    ) {
        ValuePickerStateImpl(
            items = items,
            initialIndex = selectedItemIndex,
            formatter = formatter,
            visibleItemCount = visibleItemCount,
            itemSize = itemSize,
            density = density,
            coroutineScope = coroutineScope,
        )
    }
}
