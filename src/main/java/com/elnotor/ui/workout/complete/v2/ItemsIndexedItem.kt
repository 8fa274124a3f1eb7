/*
 * Renders one lazy-list row by index. It looks up the ImageTitleModel and shows it in
 * SingleTargetZoneBox, with wider padding on the outer edges of the first and last rows.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elnotor.domain.model.enums.ImageTitleModel

class ItemsIndexedItem(
    private val items: List<ImageTitleModel>,
    private val lastIndexItems: List<ImageTitleModel>
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, or this throws IndexOutOfBoundsException.
        val item = items[index]

        val startPadding = if (index == 0) 16.dp else 4.dp
        // The end check uses lastIndexItems, not items. With three entries in each list, index 0
        // gets 16/4, index 1 gets 4/4 and index 2 gets 4/16, and a single item gets 16.dp on both
        // sides.
        val endPadding = if (index == lastIndexItems.lastIndex) 16.dp else 4.dp

        SingleTargetZoneBox(
            model = item,
            modifier = Modifier
                .padding(
                    start = startPadding,
                    end = endPadding
                )
        )
    }
}
