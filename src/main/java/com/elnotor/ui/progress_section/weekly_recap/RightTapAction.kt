/*
 * A no-argument callback that launches scrollForwardAction in the given scope, so the target is
 * clamped to the last entry of state.pages.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RightTapAction(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val state: WeeklyRecapState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { scrollForwardAction(pagerState, state) }
    }
}
