/*
 * Renders PlanOverviewBlock from a captured ContentOld snapshot and modifier; ContentOldListLambda
 * also emits this block, but without a modifier.
 */
package com.elnotor.ui.warm_welcome

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PlanOverviewBlockLambda(
    private val content: UiState.ContentOld,
    private val modifier: Modifier
): (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        PlanOverviewBlock(
            content = content,
            modifier = modifier
        )
    }
}
