/*
 * Renders ContentPreviewTransition, passing the package-level contentTransform value.
 */
package com.elnotor.ui.home_player.training

import androidx.compose.runtime.Composable

@Composable
internal fun ContentPreviewTransitionSlot(): Unit = ContentPreviewTransition(
    contentTransform = contentTransform,
)
