/*
 * Lays out a full-size screen, with an optional top bar stacked above the content in a column and
 * an optional bottom bar drawn over both inside the same box.
 */
package com.elnotor.ui.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun MbScaffold(
    modifier: Modifier = Modifier,
    applyInsets: Boolean = true,
    showBottomBar: Boolean = false,
    topBar: @Composable (() -> Unit)? = null,
    bottomBar: @Composable () -> Unit = { FullscreenProgress() },
    containerColor: (@Composable () -> Color)? = null,
    content: @Composable () -> Unit,
) {
    // The background is applied before the status and navigation bar padding, so the color fills
    // behind the system bars while the children stay inset; when containerColor is null no
    // background is drawn.
    val scaffoldModifier = modifier
        .fillMaxSize()
        .run { containerColor?.let { background(it()) } ?: this }
        .run { if (applyInsets) statusBarsPadding().navigationBarsPadding() else this }
    Box(
        modifier = scaffoldModifier,
    ) {
        Column {
            // A null topBar adds nothing, so content starts at the top edge.
            topBar?.invoke()
            content()
        }
        // Drawn over the column, inside the box
        if (showBottomBar) bottomBar()
    }
}
