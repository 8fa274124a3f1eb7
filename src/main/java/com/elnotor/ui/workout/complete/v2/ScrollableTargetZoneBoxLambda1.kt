/*
 * Fills a lazy list from a captured ImageTitleModel list, one item per entry, with keys, content
 * types and item content all built from that same list.
 */
package com.elnotor.ui.workout.complete.v2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.elnotor.domain.model.enums.ImageTitleModel

internal class ScrollableTargetZoneBoxLambda1(
    private val items: List<ImageTitleModel>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Arguments follow LazyListScope.items(count, key, contentType, itemContent); with an
        // empty list the count is zero and no items are added.
        scope.items(
            items.size,
            com.elnotor.ui.workout.complete.v2.ScrollableTargetZoneBoxKeyFactory(items),
            com.elnotor.ui.workout.complete.v2.ScrollableTargetZoneBoxContentType(items),
            composableLambdaInstance(
                -1091073711,
                true,
                com.elnotor.ui.workout.complete.v2.ScrollableTargetZoneBoxItemContent(
                    items,
                    items,
                ),
            ),
        )
    }
}
