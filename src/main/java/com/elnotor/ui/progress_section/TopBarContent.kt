/*
 * Shows the top bar and routes its click to OnSettingsClicked.
 */
package com.elnotor.ui.progress_section

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class TopBarContent(private val onEvent: (ProgressSectionEvent) -> Unit) {
    @Composable
    operator fun invoke() {
        // Kept per onEvent, so the top bar gets the same lambda across recompositions.
        val onSettingsClick = remember(onEvent) { { onEvent(ProgressSectionEvent.OnSettingsClicked) } }
        TopBar(onClick = onSettingsClick)
    }
}
