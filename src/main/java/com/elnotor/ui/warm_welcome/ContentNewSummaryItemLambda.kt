/*
 * Builds the summary entry: a full-width WarmWelcomeCard padded 16dp at the sides and 20dp on top,
 * whose content lambda draws SummaryBlock for the captured state with a null modifier.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ContentNewSummaryCardLambda(
    private val state: UiState.ContentNew,
) : Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // Only bits 0, 1 and 3 of p2 count. So p2 = 2 may skip, but 3 or 10 run SummaryBlock.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            SummaryBlock(state, null, p1, 0)
        }
    }
}

internal class ContentNewSummaryItemLambda(
    private val state: UiState.ContentNew,
) : Function3<LazyItemScope, Composer, Int, kotlin.Unit> {
    override operator fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // This is the same test as the close-button item: masking with 0x51 must leave exactly 16,
        // so p3 = 80 still runs the card.
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            WarmWelcomeCard(
                Modifier.fillMaxWidth().padding(start = 16.dp, top = 20.dp, end = 16.dp),
                composableLambda(p2, 297272369, true, ContentNewSummaryCardLambda(state)),
                p2,
                48
            )
        }
    }
}
