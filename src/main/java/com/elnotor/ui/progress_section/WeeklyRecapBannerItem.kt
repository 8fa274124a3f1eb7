/*
 * Renders the weekly recap banner as a lazy list item. A click on the banner reaches onEvent
 * through a callback that is remembered per sink.
 */
package com.elnotor.ui.progress_section

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.elnotor.ui.progress_section.components.WeeklyRecapBanner

class WeeklyRecapBannerItem(
    private val onEvent: (ProgressSectionEvent) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        WeeklyRecapBanner(
            onClicked = remember(onEvent) { WeeklyRecapBannerClickAction(onEvent) }
        )
    }
}
