/*
 * Builds one lazy-list entry per week. The items lambda tracks whether its index changed and,
 * unless it may skip, wraps a ContentNewWeekCardLambda for that index in a padded full-width
 * WarmWelcomeCard that shows WeekAccordion.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ContentNewWeekCardLambda(
    private val state: UiState.ContentNew,
    private val index: Int,
    private val onEvent: (UiEvent) -> kotlin.Unit,
) : Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // weeks[index] needs index in 0 until weeks.size, which the item count of
            // state.weeks.size supplies.
            val weeks = state.weeks
            // the first week starts expanded; weeks are numbered from 1
            WeekAccordion(weeks[index], index == 0, index + 1, Modifier.fillMaxWidth(), onEvent, p1, 3080)
        }
    }
}

internal class ContentNewWeekItemsLambda(
    private val state: UiState.ContentNew,
    private val onEvent: (UiEvent) -> kotlin.Unit,
) : Function4<LazyItemScope, Int, Composer, Int, kotlin.Unit> {
    override operator fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        var dirty = p4
        // records whether the item index changed
        if ((p4 and 0x70) == 0) {
            // This runs only when the caller left bits 4 to 6 empty: a changed index adds 32, and
            // an unchanged one adds 16.
            dirty = p4 or (if (p3.changed(p2)) 32 else 16)
        }
        // The mask 0x2d1 keeps bits 0, 4, 6, 7 and 9 and must give 144. With p4 = 128, an
        // unchanged index yields 144 and may skip. A changed index yields 160, which masks to 128,
        // so the card recomposes.
        if ((dirty and 0x2d1) == 144 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            WarmWelcomeCard(
                Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 16.dp),
                composableLambda(p3, 313103552, true, ContentNewWeekCardLambda(state, p2, onEvent)),
                p3,
                48
            )
        }
    }
}
