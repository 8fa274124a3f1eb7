/*
 * Renders ContentPreview with a modifier from Modifier.d() and an event handler that ignores all
 * events.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ContentPreviewSlot(): Unit = ContentPreview(
    modifier = Modifier.d(),
    onEvent = ContentPreviewEventHandler(),
)
