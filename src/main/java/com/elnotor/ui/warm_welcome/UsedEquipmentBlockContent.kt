/*
 * Calls usedEquipmentBlock again with the captured ContentOld and modifier. It passes changedFlags
 * or 1, so 2 becomes 3, through RecomposeScopeImplKt.a, and it ignores the composer's changed
 * value.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier

internal class UsedEquipmentBlockContent(
    private val content: UiState.ContentOld,
    private val modifier: Modifier,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        com.elnotor.ui.warm_welcome.usedEquipmentBlock(
            content,
            modifier,
            composer,
            RecomposeScopeImplKt.a(changedFlags or 1)
        )
    }
}
