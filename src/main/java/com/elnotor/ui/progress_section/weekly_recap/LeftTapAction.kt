/*
 * A no-argument callback that launches scrollBackAction on the given pager in the given scope, so
 * callers need no coroutine of their own.
 */
package com.elnotor.ui.progress_section.weekly_recap

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LeftTapAction(
    val scope: CoroutineScope,
    val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { scrollBackAction(pagerState) }
    }
}
