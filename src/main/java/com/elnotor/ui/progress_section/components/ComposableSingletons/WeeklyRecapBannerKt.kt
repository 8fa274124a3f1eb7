/*
 * Renders WeeklyRecapBanner with an empty click handler, giving a standalone banner that reacts to
 * nothing.
 */
package com.elnotor.ui.progress_section.components.ComposableSingletons

import androidx.compose.runtime.Composable
import com.elnotor.ui.progress_section.components.WeeklyRecapBanner

object WeeklyRecapBannerKt {
    val weeklyRecapBannerPreview: @Composable (() -> Unit) = {
        WeeklyRecapBanner(
            onClicked = {}
        )
    }
}
