/*
 * Fills a lazy list with one big image item per body part, in list order. Each item's selected and
 * highlighted look comes from whether that part is in the matching set.
 */
package com.elnotor.ui.workout.builder.components

import androidx.compose.foundation.lazy.LazyListScope
import com.elnotor.ui.workout.builder.enums.WorkoutBodyPart

/**
 * The click callback takes a nullable part and is handed unchanged to every item.
 */
internal class BodyPartsRowContent(private val items: List<WorkoutBodyPart>, private val enabled: Boolean, private val selectedParts: Set<WorkoutBodyPart>, private val highlightedParts: Set<WorkoutBodyPart>, private val onPartClick: Function1<WorkoutBodyPart?, Unit>) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Keys join the part's key and its index, so a part at index 2 with key "arms" gets
        // "arms_2". Keys stay unique even when a part repeats, but a part's key changes when its
        // position does.
        scope.items(
            count = items.size,
            key = { index: Int -> items[index].key + "_" + index },
            // items share no content type
            contentType = { index: Int ->
                items[index]
                null
            },
            itemContent = { index: Int ->
                val part: WorkoutBodyPart = items[index]
                bigImageItem(
                    model = part.toImageTitleModel(enabled),
                    selected = part in selectedParts,
                    highlighted = part in highlightedParts,
                    onClick = onPartClick,
                )
            }
        )
    }
}
