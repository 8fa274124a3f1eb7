/*
 * Renders StreakBanner with a fixed streak count of 5 and a click handler that does nothing.
 */
package com.elnotor.ui.progress_section.components.ComposableSingletons

import androidx.compose.runtime.Composable
import com.elnotor.ui.progress_section.components.StreakBanner

object StreakBannerKt {
    val streakBannerPreview: @Composable (() -> Unit) = { StreakBanner(streakCount = 5, onClicked = {}) }
}
