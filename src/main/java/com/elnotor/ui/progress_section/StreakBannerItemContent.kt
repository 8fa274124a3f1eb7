/*
 * Draws the streak banner as a lazy list item, using the week count from state and reporting taps
 * through onEvent.
 */
package com.elnotor.ui.progress_section

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.elnotor.ui.progress_section.components.StreakBanner

class StreakBannerItemContent(
    val state: ProgressSectionState,
    val onEvent: Function1<ProgressSectionEvent, Unit>
) {
    val content: @Composable LazyItemScope.() -> Unit = {
        val streakWeeksCount = state.currentStreakWeeksCount
        if (streakWeeksCount > 0) {
            // Reached only for a count above zero; otherwise the item draws nothing and no handler
            // is remembered.
            val onClick = remember(onEvent) { StreakBannerClickLambda(onEvent) }
            StreakBanner(streakWeeksCount, onClick)
        }
    }
}
