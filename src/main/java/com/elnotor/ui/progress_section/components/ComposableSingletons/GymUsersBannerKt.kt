/*
 * Renders GymUsersBanner with click and close handlers that do nothing, so the banner can be shown
 * with no navigation wired up.
 */
package com.elnotor.ui.progress_section.components.ComposableSingletons

import androidx.compose.runtime.Composable
import com.elnotor.ui.progress_section.components.GymUsersBanner

object GymUsersBannerKt {
    val gymUsersBannerPreview: @Composable (() -> Unit) = {
        GymUsersBanner(
            onClick = {},
            onCloseClick = {}
        )
    }
}
