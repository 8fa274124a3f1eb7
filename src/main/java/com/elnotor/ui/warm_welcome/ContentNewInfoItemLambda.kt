/*
 * Renders InfoBlock for the captured ContentNew state as a lazy-list item with a null modifier,
 * unless the flags and composer allow skipping.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class ContentNewInfoItemLambda(
    private val state: UiState.ContentNew,
) : Function3<LazyItemScope, Composer, Int, kotlin.Unit> {
    override operator fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            InfoBlock(state, null, p2, 0)
        }
    }
}
