/*
 * Builds the closing entry of the list: a full-width WarmWelcomeCard padded 16dp at the sides and
 * 12dp on top, whose content lambda shows ClosingBlock with state.closingInfo.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ContentNewClosingCardLambda(
    private val state: UiState.ContentNew,
) : Function2<Composer, Int, kotlin.Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // The mask 0xb keeps bits 0, 1 and 3 of p2, and only a result of exactly bit 1 may skip.
        // So p2 = 2 can skip, while p2 = 3 runs ClosingBlock.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            ClosingBlock(state.closingInfo, Modifier.fillMaxWidth(), p1, 48)
        }
    }
}

internal class ContentNewClosingItemLambda(
    private val state: UiState.ContentNew,
) : Function3<LazyItemScope, Composer, Int, kotlin.Unit> {
    override operator fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            WarmWelcomeCard(
                Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 16.dp),
                composableLambda(p2, -931269258, true, ContentNewClosingCardLambda(state)),
                p2,
                48
            )
        }
    }
}
